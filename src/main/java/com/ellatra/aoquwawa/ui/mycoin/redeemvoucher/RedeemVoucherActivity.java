/*
 * Shows a voucher-redemption web page in a WebView, taking its address from the launching Intent.
 * start stores the URL under "webUrl", and initView reads it back and passes it to initWebView.
 * initWebView sets up the WebView, loads the page with headers from AppUtils and installs a
 * client. The client keeps same-origin navigation inside the view with those headers, clears
 * history after each visit, and shows the network-unstable layout on main-page HTTP errors.
 */
package com.ellatra.aoquwawa.ui.mycoin.redeemvoucher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityRedeemVoucherBinding;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.Map;

public class RedeemVoucherActivity extends BaseActivity<ActivityRedeemVoucherBinding> {

    /**
     * initView reads the same "webUrl" extra key, so the two must stay in step.
     */
    public static void start(Context context, String webUrl) {
        Intent intent = new Intent(context, RedeemVoucherActivity.class);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_redeem_voucher;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.redeem_voucher));
        String webUrl = getIntent().getStringExtra("webUrl");
        WebView webView = mBinding.webView;
        initWebView(webUrl, webView);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String url, WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // The headers are built once from the current time, and the same map is reused for the
        // first load and for every same-origin navigation the client intercepts later.
        Map<String, String> headers = AppUtils.getWebViewClientHeaders(System.currentTimeMillis());
        final String baseUrl = url;
        // 加载需要显示的网页
        mWebView.loadUrl(url, headers);
        // 设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Clearing history after every update leaves the WebView with no back stack, so
                // each page replaces the one before it.
                view.clearHistory();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String target = request.getUrl().toString();
                // Returning false for a different scheme or host lets the WebView load the link
                // itself, without the extra headers. Matching links are reloaded here with the
                // headers, and returning true cancels the default load.
                if (!hasSameOrigin(target, baseUrl)) {
                    return false;
                }
                view.loadUrl(target, headers);
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Errors on subresources are ignored. Only a main-frame failure, or a callback
                // with no request, hides the page behind the network-unstable layout.
                if (request != null && !request.isForMainFrame()) {
                    return;
                }
                mBinding.layoutNetworkUnstable.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!hasSameOrigin(url, baseUrl)) {
                    return false;
                }
                view.loadUrl(url, headers);
                return true;
            }
        });
    }

    private static boolean hasSameOrigin(String target, String base) {
        if (target == null || base == null) {
            return false;
        }
        Uri targetUri = Uri.parse(target);
        Uri baseUri = Uri.parse(base);
        String targetHost = targetUri.getHost();
        String targetScheme = targetUri.getScheme();
        return targetHost != null && targetHost.equalsIgnoreCase(baseUri.getHost())
                && targetScheme != null && targetScheme.equalsIgnoreCase(baseUri.getScheme());
    }
}
