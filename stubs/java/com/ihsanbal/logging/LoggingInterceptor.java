// Stand-in for ihsanbal LoggingInterceptor 3.x (not served by any registry here): only the members this app calls.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the builder's headers to every request, then, when loggable, logs the request under the
 * request tag and the response under the response tag at the builder's log priority.
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;
    private final Headers headers;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.headers = builder.headers.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (headers.size() > 0) {
            Request.Builder requestBuilder = request.newBuilder();
            for (int i = 0; i < headers.size(); i++) {
                requestBuilder.addHeader(headers.name(i), headers.value(i));
            }
            request = requestBuilder.build();
        }
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.println(builder.type, builder.requestTag, describe(request));
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.println(builder.type, builder.responseTag, describe(response, tookMs));
        return response;
    }

    private String describe(Request request) throws IOException {
        StringBuilder text = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) {
            text.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        if (builder.level == Level.BODY && body != null) {
            if (isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                text.append(buffer.readUtf8());
            } else {
                text.append(body.contentType()).append(", ").append(body.contentLength()).append(" bytes");
            }
        }
        return text.toString();
    }

    private String describe(Response response, long tookMs) throws IOException {
        StringBuilder text = new StringBuilder().append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (builder.level != Level.BASIC) {
            text.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY && isText(response.body().contentType())) {
            text.append(response.peekBody(Long.MAX_VALUE).string());
        }
        return text.toString();
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    public static class Builder {
        private final Headers.Builder headers = new Headers.Builder();
        private boolean loggable;
        private Level level = Level.BASIC;
        private int type = Log.INFO;
        private String requestTag = "LoggingInterceptor";
        private String responseTag = "LoggingInterceptor";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Log priority, as android.util.Log (okhttp's Platform.INFO is the same 4). */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
