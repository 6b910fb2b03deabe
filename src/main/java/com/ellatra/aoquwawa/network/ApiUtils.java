/*
 * Builds one shared HTTP client and one Retrofit instance when the class loads, then hands out
 * Retrofit service proxies for each feature area, each created on first request. Every request
 * passes through the same interceptor chain: debug logging, Chucker capture, request signing and
 * body logging. The chain also applies a 30-second connect and read timeout, certificate pinning
 * for the production host, and a trust store that holds one embedded certificate plus the platform
 * CAs. Retrofit callbacks run on the main thread, and JSON is mapped with Gson. Beside the
 * services, the class offers a per-user variant of MyApi.Api, a converter from error bodies to
 * BaseError, and a raw GET that first checks connectivity.
 */
package com.ellatra.aoquwawa.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.games.net_result.GamesApi;
import com.ellatra.aoquwawa.main.net_result.MainApi;
import com.ellatra.aoquwawa.network.adapter.PrizeInstanceCreator;
import com.ellatra.aoquwawa.network.api.GuestApi;
import com.ellatra.aoquwawa.network.api.ServiceApi;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.ui.address.network.AddressApi;
import com.ellatra.aoquwawa.ui.inbox.network.MessageApi;
import com.ellatra.aoquwawa.ui.mycoin.network.MyCoinApi;
import com.ellatra.aoquwawa.ui.myorder.network.MyOrderApi;
import com.ellatra.aoquwawa.ui.myprize.model.Prize;
import com.ellatra.aoquwawa.ui.myprize.network.MyPrizeApi;
import com.ellatra.aoquwawa.ui.myticket.network.MyTicketApi;
import com.ellatra.aoquwawa.ui.playerinfo.network.PlayerInfoApi;
import com.ellatra.aoquwawa.ui.referral.ReferralApi;
import com.ellatra.aoquwawa.user.UserApi;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.lang.annotation.Annotation;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.tls.Certificates;
import okhttp3.tls.HandshakeCertificates;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {

    public final static String API_VERSION = "201218001";

    /**
     * Connect and read timeout, in seconds, applied in the static block; other timeouts keep
     * OkHttp's defaults.
     */
    public static final int TIMEOUT = 30;
    /**
     * Built once in the static block and shared by mRetrofit, by doGet and, through newBuilder, by
     * the per-user clients, so all of them use one connection pool and dispatcher.
     */
    private static final OkHttpClient mOkHttpClient;
    private static final Retrofit    mRetrofit;
    /**
     * Cached service proxies, each created by its getter on the first call. The getters are not
     * synchronized, so two threads racing on a first call may each build a proxy; either one
     * works, because both come from mRetrofit.
     */
    private static       GuestApi    mGuestApi;
    private static       UserApi     mUserApi;
    private static       MainApi     mMainApi;
    private static       MyApi.Api   mMyApi;
    private static       GamesApi    mGamesApi;
    private static       MyPrizeApi  mMyPrizeApi;
    private static       MyOrderApi  mMyOrderApi;
    private static       ReferralApi mReferralApi;

    private static MyCoinApi    mMyCoinApi;
    private static AddressApi   mAddressApi;
    private static MessageApi   mMessageApi;
    private static ServiceApi   mServiceApi;
    private static MyTicketApi  mMyTicketApi;
    private static PlayerInfoApi mPlayerInfoApi;

    private static final String HOST_NAME = "production.prizehost.example";
    /**
     * OkHttp pin string: the base64 SHA-256 hash of a public key that must appear in the
     * certificate chain served for HOST_NAME.
     */
    private static final String PIN = "sha256/S0dvD97DNJ/o11CQSMGqXVGiV9SNLvz0Jgjm8tMMsW0=";

    // 使用的证书
    private static final String CERTIFICATE_PEM =
            "-----BEGIN CERTIFICATE-----\n" +
                    "MIIGVzCCBT+gAwIBAgIQJSxmCMZiA5FE0GuPc6HTSjANBgkqhkiG9w0BAQsFADCBjzELMAkGA1UE\n" +
                    "BhMCR0IxGzAZBgNVBAgTEkdyZWF0ZXIgTWFuY2hlc3RlcjEQMA4GA1UEBxMHU2FsZm9yZDEYMBYG\n" +
                    "A1UEChMPU2VjdGlnbyBMaW1pdGVkMTcwNQYDVQQDEy5TZWN0aWdvIFJTQSBEb21haW4gVmFsaWRh\n" +
                    "dGlvbiBTZWN1cmUgU2VydmVyIENBMB4XDTI0MDIyMTAwMDAwMFoXDTI1MDIyMDIzNTk1OVowIzEh\n" +
                    "MB8GA1UEAxMYcHJvZHVjdGlvbi53YXdhZ2FtZXMuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8A\n" +
                    "MIIBCgKCAQEAnLnt+T8X/Mxdwu5cLuZ7szkNXsuh+qwr4T9TTYB0bqIINcpvNSTOentP5A5ycwa/\n" +
                    "+6CTLjXJv39ZMsV2BbLIFD4DqLPgpk+eF2o2GJVP9jMxx8k+QXOtUBUqTMN7gbnbQbyet8LuXsP2\n" +
                    "aW6E2x+JvCq60dbuQxOc0Q7ppQ5cQtihG9V/FCUSgbNt/cuwo3VQMuAMyPWoQP3NLQnznRNSZpDj\n" +
                    "rGQ8/KL9LE2jX/Dhj6axA/mxzE7x/RM6B3SzYgqhZYPvVGeEu4InaTu47oUOq2qWvTvgd+hFG5d7\n" +
                    "YscXRrAvgD+Z+lnsymMRJsbMtqHV51u5Rf0gDrJW07IhmaZ3vwIDAQABo4IDGDCCAxQwHwYDVR0j\n" +
                    "BBgwFoAUjYxexFStiuF36Zv5mwXhuAGNYeEwHQYDVR0OBBYEFG4qjqeSAyMZ6MfB13td3xBB1ftG\n" +
                    "MA4GA1UdDwEB/wQEAwIFoDAMBgNVHRMBAf8EAjAAMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEF\n" +
                    "BQcDAjBJBgNVHSAEQjBAMDQGCysGAQQBsjEBAgIHMCUwIwYIKwYBBQUHAgEWF2h0dHBzOi8vc2Vj\n" +
                    "dGlnby5jb20vQ1BTMAgGBmeBDAECATCBhAYIKwYBBQUHAQEEeDB2ME8GCCsGAQUFBzAChkNodHRw\n" +
                    "Oi8vY3J0LnNlY3RpZ28uY29tL1NlY3RpZ29SU0FEb21haW5WYWxpZGF0aW9uU2VjdXJlU2VydmVy\n" +
                    "Q0EuY3J0MCMGCCsGAQUFBzABhhdodHRwOi8vb2NzcC5zZWN0aWdvLmNvbTBBBgNVHREEOjA4ghhw\n" +
                    "cm9kdWN0aW9uLndhd2FnYW1lcy5jb22CHHd3dy5wcm9kdWN0aW9uLndhd2FnYW1lcy5jb20wggF+\n" +
                    "BgorBgEEAdZ5AgQCBIIBbgSCAWoBaAB1AM8RVu7VLnyv84db2Wkum+kacWdKsBfsrAHSW3fOzDsI\n" +
                    "AAABjcm+KisAAAQDAEYwRAIgP0mElt6EwKWA9pVBF1ZHrCzAwIo9Kg7VHOBEi6pBB/8CIFJ7u8Fu\n" +
                    "upb8Fe9BCLhW1zaki/DUQmhdSc9rgqj37ogVAHcAouMK5EXvva2bfjjtR2d3U9eCW4SU1yteGyzE\n" +
                    "uVCkR+cAAAGNyb4qVAAABAMASDBGAiEArbsCrjCkkjrh25W12vM49S2Uie2iacuHbVZ92l18xIUC\n" +
                    "IQD5hbAspLIWu9eEjadUbU2IJcdpFnnZojpotq56MIGnNwB2AE51oydcmhDDOFts1N8/Uusd8OCO\n" +
                    "G41pwLH6ZLFimjnfAAABjcm+KloAAAQDAEcwRQIhAJrcKMSihRjDJO6B4RezkQVixBI3sJOIzmK2\n" +
                    "yQTUEfndAiBiCBzrDGjqzpxNX4sHWoTssoVSalFBGMiCHdiJidwIKTANBgkqhkiG9w0BAQsFAAOC\n" +
                    "AQEART6Vh8uu4ffOaYxS2vb6JXMQLEBYV1DJ1kMvslngJOGJZAvC6vDNsISikABegr8HMTh6uoHf\n" +
                    "LEbdSrJakUl+oEaR/Kad0mBzgVE2HoQWK5Dc39ngxdyYste/Rvxcz51PuV+K0G7lNOpp7C3AgQwU\n" +
                    "3wrAVl+5pEvxZDacdqFR0qWRdVs3dloHU3NvVkEVXIE/fO91wIYtY0fHWCC+0Kiv+y/OTvzmsZC2\n" +
                    "meeLA4OCMrIJOCxmSVcM288gUaos7X81tlMB+KQBR4P2g3W5KmO+atCSssnjUNnkCICTHKCgNPJz\n" +
                    "ZChc2fOA5GQX0xUITl+fwUC8/yAOGwGd6gIbX21ZHg==\n" +
                    "-----END CERTIFICATE-----\n";

    private static final String HOST_NAME_TEST_PROD = "test-prod.prizehost.example";
    private static final String PIN_TEST_PROD = "sha256/IcueTwCXDKLAoTgJGArPzj1FcRy/v2dw4hpH83GH6pI=";

    /**
     * Same lazy pattern as every getter below: the first call creates the proxy from mRetrofit,
     * and later calls return the cached one.
     */
    public static PlayerInfoApi getPlayerInfoApi() {
        if (mPlayerInfoApi == null) {
            mPlayerInfoApi = mRetrofit.create(PlayerInfoApi.class);
        }
        return mPlayerInfoApi;
    }

    public static ServiceApi getServiceApi() {
        if (mServiceApi == null) {
            mServiceApi = mRetrofit.create(ServiceApi.class);
        }
        return mServiceApi;
    }

    public static MyTicketApi getMyTicketApi() {
        if (mMyTicketApi == null) {
            mMyTicketApi = mRetrofit.create(MyTicketApi.class);
        }
        return mMyTicketApi;
    }

    public static MessageApi getMessageApi() {
        if (mMessageApi == null) {
            mMessageApi = mRetrofit.create(MessageApi.class);
        }
        return mMessageApi;
    }

    public static AddressApi getAddressApi() {
        if (mAddressApi == null) {
            mAddressApi = mRetrofit.create(AddressApi.class);
        }
        return mAddressApi;
    }

    public static MyCoinApi getMyCoinApi() {
        if (mMyCoinApi == null) {
            mMyCoinApi = mRetrofit.create(MyCoinApi.class);
        }
        return mMyCoinApi;
    }

    public static ReferralApi getReferralApi() {
        if (mReferralApi == null) {
            mReferralApi = mRetrofit.create(ReferralApi.class);
        }
        return mReferralApi;
    }

    public static MyOrderApi getMyOrderApi() {
        if (mMyOrderApi == null) {
            mMyOrderApi = mRetrofit.create(MyOrderApi.class);
        }
        return mMyOrderApi;
    }

    /**
     * Shared proxy that sends no user header; compare getApi(String).
     */
    public static MyApi.Api getApi() {
        if (mMyApi == null) {
            mMyApi = mRetrofit.create(MyApi.Api.class);
        }
        return mMyApi;
    }

    /**
     * The same API, with every request naming the user in the X-WAWA-ID header.
     */
    public static MyApi.Api getApi(String userId) {
        // newBuilder copies the shared client's settings and interceptors and appends this header
        // interceptor last. It therefore runs after SignatureInterceptor, which sees the request
        // without X-WAWA-ID, while the network-level logger sees it with the header. header()
        // replaces any X-WAWA-ID already present.
        OkHttpClient client = mOkHttpClient.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-WAWA-ID", userId).build()))
                .build();
        // Every call builds a fresh client, Retrofit and proxy with nothing cached, so callers
        // should keep the returned instance instead of calling this per request.
        return mRetrofit.newBuilder().client(client).build().create(MyApi.Api.class);
    }

    public static MainApi getMainNet() {
        if (mMainApi == null) {
            mMainApi = mRetrofit.create(MainApi.class);
        }
        return mMainApi;
    }

    public static GamesApi getGamesApi() {
        if (mGamesApi == null) {
            mGamesApi = mRetrofit.create(GamesApi.class);
        }
        return mGamesApi;
    }

    public static MyPrizeApi getMyPrizeApi() {
        if (mMyPrizeApi == null) {
            mMyPrizeApi = mRetrofit.create(MyPrizeApi.class);
        }
        return mMyPrizeApi;
    }

    static {
        // Runs on first use of the class and reads MyApplication.getInstance() several times. If
        // anything in this block throws, class initialization fails, and every later use of
        // ApiUtils throws NoClassDefFoundError.
        boolean debuggable = AppUtils.isDebuggable(MyApplication.getInstance());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies in debuggable builds; NONE makes the logger a
        // pass-through otherwise.
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Second logger, active only when debuggable, at BASIC level; it writes at the platform
        // INFO level under the Request and Response tags.
        LoggingInterceptor logging = new LoggingInterceptor
                .Builder().loggable(debuggable)
                .setLevel(Level.BASIC)
                .log(Platform.INFO)
                .request("Request")
                .response("Response")
                .addHeader("version", "241214001")
                .build();

        // Pins only HOST_NAME: a TLS connection to that host fails unless a certificate in its
        // chain matches PIN, and other hosts are not pinned.
        builder.certificatePinner(new CertificatePinner.Builder().add(HOST_NAME, PIN).build());
        // 构建信任证书
        X509Certificate trustedCertificate = Certificates.decodeCertificatePem(CERTIFICATE_PEM);
        // 创建握手证书
        HandshakeCertificates handshakeCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(trustedCertificate)
                .addPlatformTrustedCertificates()  // 添加系统平台证书
                .build();
        // Trust covers the embedded certificate plus the platform CAs, so a chain anchored at
        // either is accepted; pinning then applies on top of that for HOST_NAME.
        builder.sslSocketFactory(handshakeCertificates.sslSocketFactory(), handshakeCertificates.trustManager());

        // The session certificate is checked against the host being connected to
        builder.hostnameVerifier((hostname, session) -> {
                    // Fetched on every verification and delegated to the platform default, which
                    // checks the hostname against the session's certificate.
                    HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                    return hv.verify(hostname, session);
                });


        // Captured calls are kept for one hour and shown in a notification. Bodies are stored up
        // to 250000 bytes and read even when the app does not consume them.
        ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor
                .Builder(MyApplication.getInstance())
                .collector(new ChuckerCollector(MyApplication.getInstance(), true, RetentionManager.Period.ONE_HOUR))
                .maxContentLength(250000L)
                .alwaysReadResponseBody(true)
                .build();
        // Add the interceptors to OkHttpClient
        builder.addInterceptor(logging);
        // Application interceptors run in the order they are added (logging, then Chucker, then
        // signing), so the first two see the request as it is before SignatureInterceptor runs.
        builder.addInterceptor(chuckerInterceptor);
        // The referrer is read once here and passed in, so the interceptor keeps the value that
        // existed at class initialization.
        builder.addInterceptor(new SignatureInterceptor(PreferenceUtil.getReferrer(MyApplication.getInstance())));
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        // As a network interceptor it runs after all application interceptors, next to the
        // connection, so it logs the final request, including signing and per-user headers.
        builder.addNetworkInterceptor(interceptor);
        mOkHttpClient = builder.build();

        // Retrofit requires a base URL that ends in a slash; ServerConfig.url receives the
        // production URL, and its result becomes the base URL.
        retrofitBuilder.baseUrl(ServerConfig.url("https://production.prizehost.example:19001/"));
        // Call callbacks on the main thread, as Retrofit does by itself on Android.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        // Prize instances are produced through PrizeInstanceCreator; every other type uses Gson's
        // default mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Prize.class, new PrizeInstanceCreator())
                .create();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // The callback executor covers Call.enqueue callbacks only; RxJava 2 return types run on
        // whatever scheduler the subscriber picks.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(mOkHttpClient);
        mRetrofit = retrofitBuilder.build();
    }

    /**
     * Decodes an error response body into BaseError using mRetrofit's Gson converter. It returns
     * null for a null body, and also for any conversion failure (after printing the stack trace),
     * for example a body that is not JSON. Callers must handle null in both cases.
     */
    public static BaseError convertToBaseError(@Nullable ResponseBody responseBody) {
        if (responseBody == null) {
            return null;
        }
        // With an empty annotation array no per-method annotations apply, so the registered Gson
        // converter factory supplies the converter.
        Converter<ResponseBody, BaseError> errorConverter
                = mRetrofit.responseBodyConverter(BaseError.class, new Annotation[0]);

        try {
            return errorConverter.convert(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain GET through the shared client, with all its interceptors, bypassing Retrofit. The
     * callback runs on an OkHttp background thread, not the main thread. When offline, no request
     * is made and the callback is never called; only a toast appears, which needs a thread with a
     * Looper, such as the main thread.
     */
    public static void doGet(String url, Callback callback) {
        if (isNetworkAvailable(MyApplication.getInstance())) {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            mOkHttpClient.newCall(request).enqueue(callback);
        } else {
            Toast.makeText(MyApplication.getInstance(), "The network is disconnected, please open the network", Toast.LENGTH_SHORT).show();
        }
    }


    public static UserApi getUserApi() {
        if (mUserApi == null) {
            mUserApi = mRetrofit.create(UserApi.class);
        }
        return mUserApi;
    }

    public static GuestApi getGuestApi() {
        if (mGuestApi == null) {
            mGuestApi = mRetrofit.create(GuestApi.class);
        }
        return mGuestApi;
    }

    private static X509TrustManager getTrustAllCertsManager() {
        X509TrustManager trustAllCertsManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        return trustAllCertsManager;
    }

    private static SSLSocketFactory getUnsafeSSLSocketFactory() {
        try {
            TrustManager[] trustAllCertsManager = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {

                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {

                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCertsManager, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only lint's permission check is suppressed; getActiveNetworkInfo still needs
     * ACCESS_NETWORK_STATE at runtime.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network gives false. isConnectedOrConnecting already covers isConnected,
        // so a network that is still connecting also gives true. Each term queries the active
        // network again.
        return connectivityManager.getActiveNetworkInfo() != null
                && (connectivityManager.getActiveNetworkInfo().isConnected()
                || connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting());
    }

}
