/*
 * Hosts a web game in a WebView: on creation it asks the server for the game URL tied to the
 * intent's "macid" and the saved account, then loads that URL with "&version=newpackage" appended.
 * The network callback runs off the main thread, so it only stores the URL in gameUrl and signals
 * handler, which sets up and loads the WebView on the main thread. The page calls back through
 * three JavaScript bridges that close the screen, open the top-up screen, or start a share. Share
 * parameters wait in activity fields until the share result arrives, and the share type is then
 * reported to the server. While a page loads, a simulated progress bar counts up, and the cover
 * layout is hidden shortly after the page finishes.
 */
package com.ellatra.aoquwawa.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.my.YiniPayActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.MySeekBar;
import com.ellatra.aoquwawa.util.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CattleGameWebActivity extends Activity {

    private WebView mWvContent;
    private TextView mTvTitle;
    private ImageView mIvImage;
    private LinearLayout mLayout;
    private MySeekBar mProgress;
    /**
     * Written by the network callback just before it sends the empty message to handler, so
     * handler reads the value from that response.
     */
    String gameUrl = "";

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mWvContent != null) {
                // The suffix starts with '&', so it only forms a proper extra parameter when the
                // returned URL already has a query part, e.g. a data value ending in "?id=7"
                // becomes "?id=7&version=newpackage".
                initWebView(gameUrl+"&version=newpackage");
            }
        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cattlegameweb);
        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
    }

    protected void initView() {
        // Stores the string "false" under this key each time the screen is opened.
        SPUtils.put("appbarrage_g", "false");
        mWvContent = (WebView)findViewById(R.id.webview);
        mLayout = (LinearLayout)findViewById(R.id.ll_layout);
        mIvImage =  (ImageView)findViewById(R.id.iv_image);
        mTvTitle  = (TextView)findViewById(R.id.tv_title);
        mProgress = (MySeekBar)findViewById(R.id.progress);
        // With a range of 0 to 100, the runnable's stop at 99 means the bar never fills completely
        // on its own.
        mProgress.setMax(100);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        Common.glide(mIvImage,getIntent().getStringExtra("image"));
        // The request combines the saved account with the intent's macid; if the network call
        // fails nothing happens, so no page is loaded.
        HttpUtils.doGet("https://203.0.113.10:9001/"+"get_h5_url_by_macid"+"?"+"account="+ UserSaveDate.getSaveDate().getDate("account")+"&macid="+getIntent().getStringExtra("macid"), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                try {
                    JSONObject jsonObject = new  JSONObject(responseStr);
                    // Reads the URL from the "data" field; a body that is not JSON or lacks "data"
                    // throws JSONException, which is caught below, so the handler is never
                    // signalled and no page loads.
                    gameUrl = jsonObject.getString("data");
                    handler.sendEmptyMessage(0);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Configures settings, registers the three bridges and the clients, then loads the URL; it is
     * reached only through handler after a successful response.
     */
    public void initWebView(String url) {

        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = mWvContent.getSettings();
        webSettings.setJavaScriptEnabled(true); //允许脚本执行
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);

        webSettings.setLoadWithOverviewMode(true);
        String cacheDirPath = getFilesDir().getAbsolutePath()+"cache/";
        //设置应用缓存路径
        webSettings.setAppCachePath(cacheDirPath);
        //设置缓存最大容量
        webSettings.setAppCacheMaxSize(1024*1024*20);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        // 开启 DOM storage 功能
        webSettings.setDomStorageEnabled(true);
        //设置初始展示比例
        mWvContent.setInitialScale(25);
        mWvContent.setWebChromeClient(webChromeClient);
        // Page script reaches these objects by the given names, e.g. android.back(),
        // android1.kTopup() and kShareForGame.kShareForGame(type, title, message); their methods
        // run on a WebView background thread, not the UI thread.
        mWvContent.addJavascriptInterface(new JsInteration(), "android");
        mWvContent.addJavascriptInterface(new JsInteration1(), "android1");
        mWvContent.addJavascriptInterface(new JsInteration2(), "kShareForGame");

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the link is loaded into this same view and reported as handled;
                // from API 26 returning false lets the WebView load it itself, so in both cases
                // navigation stays inside this view.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Posting a Runnable does not reach mHandler.handleMessage, so no toast appears;
                // the progress value is not reset, so a later page load continues from where the
                // bar already stands.
                mHandler.postDelayed(mProgressRunnable, 10);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The 800 ms delay keeps the cover visible briefly after loading ends; once set to
                // GONE it stays hidden for later pages.
                mLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLayout.setVisibility(View.GONE);
                    }
                },800);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        };
        mWvContent.setWebViewClient(webViewClient);
        mWvContent.setWebChromeClient(new WebChromeClient() {
        });
        mWvContent.loadUrl(url);
    }

    @Override
    protected void onResume() {
        // Forwarding pause and resume lets the WebView suspend and restart its page work together
        // with the activity.
        if (mWvContent != null) {
            mWvContent.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mWvContent != null) {
            mWvContent.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWvContent != null) {
            mWvContent.destroy();
            // Clearing the field makes handler and the lifecycle methods skip the destroyed view.
            mWvContent = null;
        }
        super.onDestroy();
    }

    /**
     * Exposed as "android"; back() closes this activity.
     */
    public class JsInteration {

        @JavascriptInterface
        public void back() {
             finish();
        }
    }

    public class JsInteration1 {

        @JavascriptInterface
        public void kTopup() {
            // Opens the pay screen on top of this one, so returning from it brings back the
            // running game.
            startActivity(new Intent(CattleGameWebActivity.this,YiniPayActivity.class));
        }
    }

    public class JsInteration2 {

        @JavascriptInterface
        public void kShareForGame(String shareType, String shareTitle, String shareMessage) {
            // The arguments are kept in fields because openShare reads the title and message, and
            // shareListener later sends the type to the server.
            CattleGameWebActivity.this.shareType = shareType;
            CattleGameWebActivity.this.shareTitle = shareTitle;
            CattleGameWebActivity.this.shareMessage = shareMessage;
            // The share panel is UI work, and bridge calls arrive on a background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    openShare();
                }
            });
        }
    }

    private String shareType = "";
    private String shareTitle   = "";
    private String shareMessage = "";

    /**
     * Builds a web link share with a fixed link, the launcher icon as thumbnail, and the title and
     * description from the last bridge call, offered on the two listed SHARE_MEDIA targets.
     */
    private void openShare() {
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);//资源文件
        UMWeb web = new UMWeb("http://download.example/download");
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareMessage);//描述
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {

                    }
                })
                .setCallback(shareListener)
                .open();
    }

    /**
     * Shows a toast for each outcome; only a successful result reports the share to the server.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CattleGameWebActivity.this, "Successful", Toast.LENGTH_LONG).show();
            // shareType is the value from the most recent kShareForGame call.
            share(shareType);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CattleGameWebActivity.this, "Failed" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CattleGameWebActivity.this, "Canceled", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Written on the network callback thread just before mHandler is signalled, so the toast shows
     * that response's message.
     */
    private String errmsg = "";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(CattleGameWebActivity.this, errmsg, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Sends the share type with the saved account; on a parsable response the server's "errmsg" is
     * shown as a toast.
     */
    private void share(String type) {
        HttpUtils.doGet("http://203.0.113.10:9001/"+"share_callback"+"?"+"account="+ UserSaveDate.getSaveDate().getDate("account")+"&type="+type, new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                try {
                    JSONObject jsonObject = new  JSONObject(responseStr);
                    errmsg = jsonObject.getString("errmsg");
                    // getInt throws JSONException if "errcode" is missing or not numeric, so in
                    // that case the toast below is skipped.
                    jsonObject.getInt("errcode");
                    mHandler.sendEmptyMessage(0);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds 1 every 10 ms until the value reaches 99; from 0 that is 99 steps, about one second.
     */
    Runnable mProgressRunnable = new Runnable() {
        public void run() {
            if(mProgress.getProgress() < 99) {
                mProgress.setProgress(mProgress.getProgress() + 1);
                mHandler.postDelayed(mProgressRunnable,10);
            }

        }
    };
}
