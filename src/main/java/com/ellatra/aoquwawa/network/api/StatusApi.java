package com.ellatra.aoquwawa.network.api;

import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.refactor.response.AppStatus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches a static status file, not an API route.
 */
public interface StatusApi {

    /**
     * An absolute @Url replaces the base URL entirely. The body is parsed
     * straight into AppStatus, not wrapped in BaseResponse.
     */
    @GET
    Observable<AppStatus> getStatus(@Url String url);

    default Observable<AppStatus> getStatus() {
        return getStatus(ServerConfig.url("https://uploads.clawplay.example/status.json"));
    }
}
