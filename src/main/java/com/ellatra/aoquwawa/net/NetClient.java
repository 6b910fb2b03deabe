/*
 * Builds one shared Retrofit client and hands out typed API interfaces from it. getNetClient
 * creates the single instance on first use, against the base URL that ServerConfig.url derives
 * from TestUrl2. The constructor sets up an OkHttp client with 10-second connect, read and write
 * timeouts and an interceptor that adds a referrer header to every outgoing request, then a
 * Retrofit instance using that client and a lenient Gson converter. Each getter asks Retrofit for
 * a proxy of one API interface, so all APIs share the same connection settings, header and base
 * URL.
 */
package com.ellatra.aoquwawa.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellatra.aoquwawa.bill.recharge.net_result.RechargeApi;
import com.ellatra.aoquwawa.bill.wawa.net_result.WawaBillApi;
import com.ellatra.aoquwawa.delivery_address.net_result.AddressApi;
import com.ellatra.aoquwawa.exchange.net_result.ExchangeApi;
import com.ellatra.aoquwawa.games.net_result.GamesApi;
import com.ellatra.aoquwawa.invite.InviteApi;
import com.ellatra.aoquwawa.main.net_result.MainApi;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.myintegral.net_result.IntergralApi;
import com.ellatra.aoquwawa.pay.net_result.PayApi;
import com.ellatra.aoquwawa.trophy.net_result.TrophyApi;
import com.ellatra.aoquwawa.user.Logistics.net_result.LogisticsApi;
import com.ellatra.aoquwawa.user.UserApi;
import com.ellatra.aoquwawa.user.myorder.net_result.MyOrderApi;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetClient {
    private static NetClient netClient;

    /**
     * Creates the instance on the first call and reuses it afterwards, so ServerConfig.url is
     * consulted only once and a later change to it has no effect on this client.
     */
    public static NetClient getNetClient() {
        if (netClient == null) {
            netClient = new NetClient(ServerConfig.url(TestUrl2));
        }
        return netClient;
    }
    public static final String TestUrl2 = "http://203.0.113.23:9001/";//测试地址
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private Gson gson;

    private static HttpLoggingInterceptor logging;

    /**
     * Url becomes Retrofit's base URL, and Retrofit rejects a base URL whose path does not end in
     * '/'.
     */
    public NetClient(String Url) {
        logging = new HttpLoggingInterceptor();
        // set your desired log level
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originRequest = chain.request();
                        Request.Builder builder = originRequest.newBuilder();
                        builder.header("referrer", PreferenceUtil.getReferrer());
                        Request newRequest = builder.build();
                        return chain.proceed(newRequest);
                    }
                })
                .build();
        // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names,
        // instead of failing the call.
        gson = new GsonBuilder().setLenient().create();
        retrofit = new Retrofit.Builder()
                .baseUrl(Url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    //获取用户相关net
    public UserApi getUserApi() {
        // Retrofit.create builds a new proxy on each call, so every getter here returns a fresh
        // object backed by the same client, and callers can keep the result rather than fetching
        // it again.
        return retrofit.create(UserApi.class);
    }


    //奖杯页面Net
    public TrophyApi getTrophyApi() {
        return retrofit.create(TrophyApi.class);
    }

    //娃娃账单api
    public WawaBillApi getWawaBillApi() {
        return retrofit.create(WawaBillApi.class);
    }

    //充值api
    public RechargeApi getRechargeApi() {
        return retrofit.create(RechargeApi.class);
    }

    //主页相关
    public MainApi getMainNet() {
        return retrofit.create(MainApi.class);
    }

    //我的积分api
    public IntergralApi getIntergralApi() {
        return retrofit.create(IntergralApi.class);
    }

    //地址相关api网络接口
    public AddressApi getAddressApi() {
        return retrofit.create(AddressApi.class);
    }

    //兑换娃娃的api
    public ExchangeApi exchangeApi() {
        return retrofit.create(ExchangeApi.class);
    }

    //充值
    public PayApi payApi() {
        return retrofit.create(PayApi.class);
    }

    public GamesApi getGamesApi() {
        return retrofit.create(GamesApi.class);
    }

    //我的订单
    public MyOrderApi myOrderApi() {
        return retrofit.create(MyOrderApi.class);
    }

    //邀请返利
    public InviteApi inviteApi() {
        return retrofit.create(InviteApi.class);
    }

    public LogisticsApi getLogisticsApi() {
        return retrofit.create(LogisticsApi.class);
    }
}
