/*
 * Wraps OkHttp for asynchronous requests whose results reach the caller only through its Callback.
 * The POST, JSON, upload and download methods share one lazily created client from getInstance,
 * while the GET variants build a new client for every call. The GET and form-POST methods first
 * ask isConnNetWork and show a toast instead of sending when it reports 1. SetFileRequestBody only
 * builds a multipart body and sends nothing, and judgeType picks the MIME type that doFile uses.
 */
package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.ellatra.aoquwawa.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    /**
     * Applied to every file part in SetFileRequestBody whatever the file's real extension; doFile
     * declares a local of the same name that hides this field.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private static OkHttpClient client;

    private HttpUtils() {
    }

    /**
     * Creates the shared client on first use. The second null check, made while holding the class
     * lock, stops a thread that waited on the lock from replacing a client that another thread has
     * just created.
     */
    public static OkHttpClient getInstance() {

        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    /*
     * 判断是否有网络连接: 1 无网络, 2 正在连接, 3 已连接
     */
    public static int isConnNetWork(final Context context) {

        // Returns 1 when there is no active network or it is unavailable, 3 when it is connected
        // and 2 when it is still connecting. An active network that matches none of these also
        // falls through to 1. Callers only compare against 1, so the value 2 (still connecting)
        // still lets a request go out.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager.getActiveNetworkInfo()!=null){
            if(!manager.getActiveNetworkInfo().isAvailable()){ //网络不可用
                return 1;
            }
            if(manager.getActiveNetworkInfo().isConnected()){ //已连接
                return 3;
            }
            if(manager.getActiveNetworkInfo().isConnectedOrConnecting()){ //正在连接
                return 2;
            }
        }
        return 1;
    }

    public static void doGet(String url, Callback callback) { //okhttp的get请求

        // The header map is built before the connectivity check, so the stored referrer is read
        // even when nothing is sent.
        Map<String,String> mHeadMap = new HashMap<> ();
        mHeadMap.put("referrer ",PreferenceUtil.getReferrer());

        Headers headers = Headers.of(mHeadMap);
        if(1 != isConnNetWork(MyApplication.mContext)){
            Request request = new Request.Builder().headers(headers).url(url).build();
            // Each call gets its own new client, so these GETs do not share the connection pool of
            // the client from getInstance.
            new OkHttpClient.Builder().build().newCall(request).enqueue(callback);
        }else{
            Toast.makeText(MyApplication.mContext, "The network is disconnected, please open the network", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as the one-argument doGet, with the caller's signature sent as an extra header.
     */
    public static void doGet(String url,String signature,Callback callback) { //okhttp的get请求
        if(1 != isConnNetWork(MyApplication.mContext)) {
            Map<String, String> mHeadMap = new HashMap<>();
            mHeadMap.put("signature ", signature);
            mHeadMap.put("referrer ", PreferenceUtil.getReferrer());
            Headers headers = Headers.of(mHeadMap);
            Request request = new Request.Builder().url(url).headers(headers).build();
            new OkHttpClient.Builder().build().newCall(request).enqueue(callback);
        }else{
            Toast.makeText(MyApplication.mContext, "The network is disconnected, please open the network", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Sends a fixed apiKey header. The pinner only affects connections to the one host named in
     * it: such a connection fails unless a certificate in the server's chain matches the pin.
     * Requests to any other host are not pinned.
     */
    public static void doGetS(String url,Callback callback) { //okhttp的get请求
        if(1 != isConnNetWork(MyApplication.mContext)) {
            Map<String, String> mHeadMap = new HashMap<>();
            mHeadMap.put("apiKey ", "YOUR_API_KEY");
            Headers headers = Headers.of(mHeadMap);
            Request request = new Request.Builder().url(url).headers(headers).build();
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("pinned-host.example", "sha256/I48zmixGSnjht3SSFjtfQeAPYCc4zBS0EP3+B/sVm7o=")
                    .build();
            new OkHttpClient.Builder().certificatePinner(certificatePinner).build().newCall(request).enqueue(callback);
        }else{
            Toast.makeText(MyApplication.mContext, "The network is disconnected, please open the network", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each map entry becomes a URL-encoded form field. FormBody.Builder.add throws
     * NullPointerException on a null value, and this overload does not catch it, so the exception
     * reaches the caller.
     */
    public static void doPost(String url, Map<String, String> params, Callback callback) { //okhttp的post请求
        Map<String,String> mHeadMap = new HashMap<> ();
        mHeadMap.put("referrer ",PreferenceUtil.getReferrer());
        Headers headers = Headers.of(mHeadMap);
        if(1 != isConnNetWork(MyApplication.mContext)){
            FormBody.Builder builder = new FormBody.Builder();
            for (String str : params.keySet()){
                builder.add(str,params.get(str));
            }
            Request request = new Request.Builder().url(url).post(builder.build()).headers(headers).build();
            getInstance().newCall(request).enqueue(callback);
        }else{
            Toast.makeText(MyApplication.mContext, "The network is disconnected, please open the network", Toast.LENGTH_SHORT).show();
        }
    }
    public static void doPost(String url,String signature, Map<String, String> params, Callback callback) { //okhttp的post请求
        if(1 != isConnNetWork(MyApplication.mContext)) {
            Map<String, String> mHeadMap = new HashMap<>();
            mHeadMap.put("signature ", signature);
            mHeadMap.put("referrer ", PreferenceUtil.getReferrer());
            Headers headers = Headers.of(mHeadMap);
            FormBody.Builder builder = new FormBody.Builder();
            // The loop stops at the first null value, so that entry and any after it in iteration
            // order are left out, but the request is still sent with the fields added so far.
            try {
                for (String str : params.keySet()) {
                    builder.add(str, params.get(str));
                }
            } catch (NullPointerException e) {
                Toast.makeText(MyApplication.mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                // Lists every entry as "key : value" with no separator, in map iteration order,
                // and reports it to Crashlytics as a non-fatal exception. For example, {a=1,
                // b=null} becomes "a : 1b : null".
                String tv = "";
                for (String str : params.keySet()) {
                    if(null==params.get(str)){
                        tv += str + " : " + "null";
                    }else {
                        tv += str + " : " + params.get(str);
                    }
                }
                Crashlytics.logException(new Exception("Null data post: " + tv));
            }
            Request request = new Request.Builder().url(url).post(builder.build()).headers(headers).build();
            getInstance().newCall(request).enqueue(callback);
        }else{
            Toast.makeText(MyApplication.mContext, "The network is disconnected, please open the network", Toast.LENGTH_SHORT).show();
        }
    }
    public static void doPost(String url,String json, Callback callback) { //okhttp的post请求

        // With charset=utf-8 in the media type, RequestBody.create encodes the string as UTF-8.
        // This overload skips the connectivity check and sends no headers.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON,json);
        Request request = new Request.Builder().url(url).post(body).build();
        getInstance().newCall(request).enqueue(callback);
    }
    public static void doFile(String url,String filePath, String filename,Callback callback) {

        // The form field's name is the top-level part of the detected type. For example, "pic.jpg"
        // maps to image/jpeg, so the field is named "image"; an unknown extension yields
        // "application".
        MediaType MEDIA_TYPE_PNG = MediaType.parse(judgeType(filePath));
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(MEDIA_TYPE_PNG.type(), filename,
                RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));


        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "YOUR_CLIENT_ID")
                .url(url)
                .post(mbody.build())
                .build();
        getInstance().newCall(request).enqueue(callback);
    }

    /**
     * Null maps are skipped. Text parts come first. Then each file entry adds two parts with the
     * same name: its path as a text value, and the file's content typed image/png and named by a
     * 1-based counter in iteration order. For example, {avatar=/sdcard/a.jpg} gives
     * avatar=/sdcard/a.jpg plus avatar with the file name "1.png".
     */
    public static RequestBody SetFileRequestBody(Map<String, String> textMap, Map<String, String> fileMap) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        if (textMap != null) {
            //遍历map
            for (String key : textMap.keySet()) {
                String keys = key.toString();
                builder.addFormDataPart(keys, textMap.get(keys));
            }
        }
        int i = 0;
        if (fileMap != null) {
            //遍历map
            for (String key : fileMap.keySet()) {
                String keys = key.toString();
                i++;
                builder.addFormDataPart(keys,fileMap.get(keys));
                File file = new File(fileMap.get(keys));
                RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                builder.addFormDataPart(keys, i+".png",imageBody);
            }

        }
        return builder.build();
    }

    private static String judgeType(String url) {
        // Looks up the type from the file name's extension using the JDK's built-in table, and
        // falls back to application/octet-stream when the extension is not known.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(url);
        if (type == null)
            type = "application/octet-stream";
        return type;
    }
    /**
     * The filePath argument is the URL to fetch. The body is copied in 2 KB chunks to
     * localPath/fileName, replacing any existing file. No connectivity check is made, and nothing
     * tells the caller when the copy finishes.
     */
    public static void downFile(String filePath,String localPath,String fileName){
        final Request request = new Request.Builder().url(filePath).build();
        Call call = getInstance().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the unsuccessful response releases its connection, since nothing reads
                // its body.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    File file = new File(localPath,fileName);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the body's stream in finally also releases the response. An
                    // IOException thrown while closing escapes from onResponse.
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                }
            }
        });
    }
}
