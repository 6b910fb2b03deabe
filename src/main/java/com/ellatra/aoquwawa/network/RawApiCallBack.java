/*
 * Turns the outcome of a network call into one of two callbacks that subclasses implement:
 * onSuccess with a non-null result, or onFailure with a message string chosen from the error type.
 */
package com.ellatra.aoquwawa.network;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Callback for network requests that maps failures to user-facing messages.
 *
 * @param <T>
 */

public abstract class RawApiCallBack<T> {

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(String msg);

    /**
     * Checks run in order, and the first matching type wins. HTTP 500 and 404 become a fixed
     * message. Any other HTTP code, such as 401, yields the prefix followed directly by the
     * exception message with no space. Messages of MyAPIException and MyAPILoginException pass
     * through unchanged.
     */
    public void onFailure(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            int code = exception.code();
            if (code == 500 || code == 404) {
                onFailure("Server error");
            } else {
                onFailure("Unknown error occured" + e.getMessage());
            }
        } else if (e instanceof ConnectException) {
            onFailure("Network disconnected, please open the network");
        } else if (e instanceof SocketTimeoutException) {
            onFailure("Network connection timeout!");
        } else if (e instanceof MyAPIException) {
            onFailure(e.getMessage());
        } else if (e instanceof MyAPILoginException) {
            onFailure(e.getMessage());
        } else if (e instanceof UnknownHostException) {
            onFailure("Network disconnected, please open the network!\n");
        } else {
            String str = "Unknown error occured";
            onFailure(str + e.getMessage());
        }
    }

    /**
     * A null response is treated as a failure, so onSuccess never receives null.
     */
    public void onResponse(T response) {
        if (response == null) {
            onFailure("System error");
            return;
        }
        onSuccess(response);
    }

}
