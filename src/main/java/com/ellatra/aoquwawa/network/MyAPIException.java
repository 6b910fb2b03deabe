/*
 * Unchecked exception holding only a message; the status argument is discarded.
 */
package com.ellatra.aoquwawa.network;

class MyAPIException extends RuntimeException {
    MyAPIException(int status, String message) {
        super(message);
    }
}
