/*
 * Turns Retrofit results into calls on the subclass. onResponse inspects a parsed BaseResponse and
 * routes it either to onSuccess or to the message-only onFailure. onFailure(Throwable) maps HTTP
 * and network exceptions to user-facing messages. Subclasses must implement onSuccess and
 * onFailure(String), and may override the status-code overload.
 */
package com.ellatra.aoquwawa.network;

import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.base.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Api call back for handling success and error responses.
 */
public abstract class ApiCallBack<T> {
    protected abstract void onSuccess(T result, String msg);

    protected abstract void onFailure(String msg);

    /**
     * Only the 404 branch calls this overload; the default body does nothing, so a subclass must
     * override it to act on the parsed error body.
     */
    protected void onFailure(int statsCode, BaseError baseError) {

    }

    public void onResponse(BaseResponse<T> baseResponse) {
        // A null response is reported as a generic system error rather than reaching onSuccess.
        if (baseResponse == null) {
            onFailure("System error");
            return;
        }
        if (baseResponse.isSuccess()) {
            if (baseResponse.getData() != null) {
                onSuccess(baseResponse.getData(), baseResponse.getMessage());
            } else {
                onSuccess(null, baseResponse.getMessage());

            }
        } else {
            onFailure(baseResponse.getMessage());
        }
    }

    public void onFailure(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            final HttpException hx = (HttpException) throwable;
            final int statusCode = hx.code();

            // Only 500 and 404 get dedicated handling; any other status uses the default message
            // with the exception text appended.
            switch (statusCode) {
                case 500:
                    this.onFailure("Internal Server error");
                    break;
                case 404:
                    final Response response = hx.response();
                    // The raw response can be absent, in which case null is passed to the
                    // error-body converter.
                    final BaseError baseError = ApiUtils.convertToBaseError(response != null ? response.errorBody() : null);
                    this.onFailure(statusCode, baseError);
                    break;
                default:
                    this.onFailure("Unknown error occurred" + (throwable.getMessage()));
            }
        } else if (throwable instanceof ConnectException) {
            this.onFailure("Network disconnected, please open the network");
        } else if (throwable instanceof SocketTimeoutException) {
            this.onFailure("Network connection timeout!");
        } else if (throwable instanceof MyAPIException) {
            this.onFailure(throwable.getMessage());
        } else if (throwable instanceof MyAPILoginException) {
            this.onFailure(throwable.getMessage());
        } else if (throwable instanceof UnknownHostException) {
            this.onFailure("Network disconnected, please open the network!\n");
        } else {
            this.onFailure("Unknown error occurred" + throwable.getMessage());
        }
    }
}
