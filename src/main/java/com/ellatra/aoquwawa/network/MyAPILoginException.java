/*
 * Unchecked exception holding only its message; the status argument is discarded.
 */
package com.ellatra.aoquwawa.network;

class MyAPILoginException extends RuntimeException {
    MyAPILoginException(int status, String message) {
        super(message);
    }
}
