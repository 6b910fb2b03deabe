package com.ellatra.aoquwawa.refactor.api;

import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.MyApi;
import com.ellatra.aoquwawa.network.ServerConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Call-style services of the older API on the shared base address. With a signature,
 * every request of the service carries it in the "signature" header.
 */
public class ServiceGenerator {

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null);
    }

    public static <S> S createService(Class<S> serviceClass, String signature) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(ApiUtils.TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(ApiUtils.TIMEOUT, TimeUnit.SECONDS);
        if (signature != null) {
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("signature", signature).build()));
        }
        return new Retrofit.Builder()
                .baseUrl(ServerConfig.url(MyApi.PREFIX))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(serviceClass);
    }
}
