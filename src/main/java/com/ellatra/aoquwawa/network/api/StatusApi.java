package com.ellatra.aoquwawa.network.api;

import com.ellatra.aoquwawa.refactor.response.AppStatus;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Fetches a static status file, not an API route.
 */
public interface StatusApi {

    /**
     * An absolute URL in the annotation replaces the base URL entirely. The body is parsed
     * straight into AppStatus, not wrapped in BaseResponse.
     */
    @GET("https://uploads.clawplay.example/status.json")
    Observable<AppStatus> getStatus();
}
