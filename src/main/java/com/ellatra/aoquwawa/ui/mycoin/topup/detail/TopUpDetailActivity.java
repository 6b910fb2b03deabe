/*
 * Shows a top-up payment page in a WebView and sends wallet deep links from that page to the
 * matching installed app. The page URL comes from one of two places. It is either the extras set
 * by start(), or an ACTION_VIEW deep link, which also needs a stored user id. initView() picks the
 * URL and hands it to initWebView(). The WebView's client then sends every navigation through
 * shouldOverrideLoading(), which opens a wallet app, opens coin history, or reloads the page with
 * fresh request headers. paymentUrl is the page that the wallet branches reload once the app is
 * opened.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.detail;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityTopupDetailBinding;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.mycoin.coinhistory.CoinHistoryActivity;
import com.ellatra.aoquwawa.ui.splash.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.TopUpUtil;

public class TopUpDetailActivity extends BaseActivity<ActivityTopupDetailBinding> {

    /**
     * Extra keys written by start() and read back in initView() when the activity is not opened by
     * a deep link.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_PAYMENT_URL = "payment_url";

    /**
     * Last path segment of a deep link, or the type extra from start(); it is stored but no branch
     * in this class reads it.
     */
    private String type;
    /**
     * Page that the WebView returns to after a wallet app is opened; it is set only in initView().
     */
    private String paymentUrl;

    /**
     * Fires an ACTION_VIEW intent for the URL. If no installed activity can handle it, the catch
     * passes defaultAppId to AppUtils.openAppOnPlayStore instead.
     */
    private void openThirdPartyApp(String url, String defaultAppId) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            AppUtils.openAppOnPlayStore(this, defaultAppId);
        }
    }

    /**
     * Handles every navigation the WebView reports. The branches are tried in order, and the first
     * match wins: a scheme prefix, then several substring checks. A URL that matches none of them
     * is loaded again by hand, so request headers are added to each page.
     */
    private boolean shouldOverrideLoading(WebView view, String url) {
        if ("gojek".equalsIgnoreCase(url.substring(0, 5))) {
            openThirdPartyApp(url, "com.gojek.app");
        } else if (url.contains("ovoRedirect")) {
            openThirdPartyApp(url, "ovo.id");
        } else if (url.contains("shopeeid://")
                || url.contains("airpay.co.id")
                || url.contains("com.shopee.id")) {
            openThirdPartyApp(url, "com.shopee.id");
            // After handing off to the wallet app, reloads paymentUrl so that the WebView shows
            // the payment page again, not the redirect.
            view.loadUrl(paymentUrl, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()));
        } else if (url.contains("danaid://")) {
            // This wallet app is opened only when the installed-app check passes; there is no
            // store fallback here. paymentUrl is reloaded in both cases.
            if (TopUpUtil.isDanaAppInstalled(this)) {
                openThirdPartyApp(url, "id.dana");
            }

            view.loadUrl(paymentUrl, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()));
        } else if (url.contains("history")) {
            // Opens coin history on top of this page; the WebView itself does not navigate.
            startActivity(new Intent(this, CoinHistoryActivity.class));
        } else {
            // Loads the URL itself with headers built from the current time in milliseconds, so
            // every load carries a new timestamp.
            view.loadUrl(url, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()));
        }
        // Always returns true, so the WebView never loads a URL on its own; each URL either goes
        // through an explicit loadUrl above or is handled outside the WebView.
        return true;
    }

    /**
     * Entry point for callers inside the app; the type and URL passed here are what initView()
     * reads when the intent action is not ACTION_VIEW.
     */
    public static void start(Context context, String type, String paymentUrl) {
        Intent intent = new Intent(context, TopUpDetailActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PAYMENT_URL, paymentUrl);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String url, WebView webView, View progressView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Payment pages may not pull in plain-HTTP content when they are served over HTTPS.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Sends a fixed user agent string on every request from this WebView.
        webSettings.setUserAgentString("WawaGamesAndroid/241214001");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // 清除历史记录
                view.clearHistory();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress view is shown in onPageStarted and hidden here, so it tracks each
                // page load, including the reloads done in shouldOverrideLoading().
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Both overloads are overridden so that routing goes through shouldOverrideLoading()
            // whichever one the platform calls.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideLoading(view, url);
            }
        });
        // First load of the chosen URL, with the same timestamp headers as later navigations.
        webView.loadUrl(url, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()));
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_topup_detail;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.top_up));

        // A deep link opens this screen only for a logged-in user; an empty stored user id counts
        // as logged out.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            String userId = UserSaveDate.getSaveDate().getDate("userid");
            if (TextUtils.isEmpty(userId)) {
                // User isn't logged in
                Intent intent = new Intent(this, SplashActivity.class);
                // CLEAR_TOP together with NEW_TASK sends the user to the splash screen, and
                // finish() closes this screen before any page loads.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            }
            Intent intent = getIntent();
            Uri uri = intent.getData();
            if (null != uri) {
                // Takes the last path segment as the type. For example, a link ending in
                // "/topup/gopay" gives "gopay", which builds a server payment URL from the user
                // id. Any other last segment loads the deep link itself.
                String[] array = uri.toString().split("/");
                type = array[array.length - 1];
                if ("gopay".equals(type)) {
                    paymentUrl = ServerConfig.url("https://pay.example/payment/select?id=") + userId + "&method=MIDTRANS_GOPAY&type=app";
                } else {
                    paymentUrl = uri.toString();
                }
            }
        } else {
            // Not a deep link, so both values come from the extras set by start().
            type = getIntent().getStringExtra(KEY_TYPE);
            paymentUrl = getIntent().getStringExtra(KEY_PAYMENT_URL);
        }

        initWebView(paymentUrl, mBinding.webView, mBinding.pbLoading);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new deep link reloads the WebView with its URI, but it does not change paymentUrl or
        // repeat the login check from initView().
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (null != uri) {
                initWebView(uri.toString(), mBinding.webView, mBinding.pbLoading);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
