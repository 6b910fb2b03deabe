/*
 * Builds one OkHttp client and one Retrofit instance per StatusUtils object and hands out a
 * StatusApi bound to them, created on the first getStatusApi call and reused after that. Request
 * logging depends on whether the app is debuggable, while the Chucker interceptor is added in
 * every case. Responses are parsed with Gson and wrapped by the RxJava2 call adapter.
 */
package com.ellatra.aoquwawa.network;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.network.api.StatusApi;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class StatusUtils {
    private static final int TIMEOUT = 30;

    private final Retrofit mRetrofit;

    private StatusApi mStatusApi;


    public StatusUtils() {
        boolean debuggable = AppUtils.isDebuggable(MyApplication.getInstance());
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies, while NONE drops all output, so non-debuggable builds
        // log nothing through this interceptor.
        logInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        Retrofit.Builder reBuilder = new Retrofit.Builder();

        // Set log builder settings
        LoggingInterceptor.Builder loggingBuilder = new LoggingInterceptor.Builder()
                .loggable(debuggable)
                .setLevel(Level.BASIC)
                .log(4)
                .request("Request")
                .response("Response");

        // Set the ChuckerInterceptor settings
        ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor.Builder(MyApplication.getInstance())
                .collector(new ChuckerCollector(MyApplication.getInstance(), true, RetentionManager.Period.ONE_HOUR))
                .maxContentLength(250000L)
                .alwaysReadResponseBody(true)
                .build();

        // Add interceptors to the OkHttp client
        okBuilder.addInterceptor(loggingBuilder.build());
        // Application interceptors run in the order added, so the logging interceptor sees each
        // call before Chucker does. The network interceptor added below sees the request as
        // actually sent, after redirects and added headers.
        okBuilder.addInterceptor(chuckerInterceptor);
        // Connect and read timeouts are both 30 seconds, and the write timeout stays at OkHttp's
        // default.
        okBuilder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        okBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        okBuilder.addNetworkInterceptor(logInterceptor);

        OkHttpClient client = okBuilder.build();

        // StatusApi.getStatus passes an absolute URL, which replaces this base, so the base only
        // matters for relative paths.
        reBuilder.baseUrl(ServerConfig.url("https://api.clawplay.example:19001/"));
        reBuilder.addConverterFactory(GsonConverterFactory.create());
        reBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        reBuilder.client(client);
        mRetrofit = reBuilder.build();
    }

    /**
     * Created on the first call and returned unchanged on every later call from this instance.
     */
    public StatusApi getStatusApi() {
        if (mStatusApi == null) {
            mStatusApi = mRetrofit.create(StatusApi.class);
        }
        return mStatusApi;
    }
}
