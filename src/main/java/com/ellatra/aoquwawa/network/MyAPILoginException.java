package com.ellatra.aoquwawa.network;

/**
 * Unchecked, so it can be thrown without a throws clause.
 */
class MyAPILoginException extends RuntimeException {
    private final int status;

    MyAPILoginException(int status, String message) {
        super(message);
        this.status = status;
    }
}
