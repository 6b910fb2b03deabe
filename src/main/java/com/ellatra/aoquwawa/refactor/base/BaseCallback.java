package com.ellatra.aoquwawa.refactor.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Passes only answers that carry a body to the wrapped callback's onResponse; an HTTP error or an
 * empty body reaches its onFailure as an HttpException.
 */
public class BaseCallback<T> implements Callback<T> {
    private final Callback callback;

    public BaseCallback(Callback<? super T> callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            callback.onResponse(call, response);
        } else {
            callback.onFailure(call, new HttpException(response));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callback.onFailure(call, t);
    }
}
