package com.ellatra.aoquwawa.network;

/**
 * Unchecked, so it can be thrown without a throws clause.
 */
class MyAPIException extends RuntimeException {
    private final int status;

    MyAPIException(int status, String message) {
        super(message);
        this.status = status;
    }
}
