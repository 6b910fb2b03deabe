/*
 * Shows a web rewards page in a WebView for the saved user. The page address carries the user id
 * and account read from UserSaveDate, the device's ANDROID_ID and a SHA-256 signature, and its
 * base is passed through ServerConfig.url. initView builds the address and hands it to
 * initWebView, which configures the WebView and attaches a client that replaces the WebView with
 * noInternetLayout when a load fails. refreshWebview rebuilds the same address, shows the WebView
 * again and reloads it. clearCache wipes the WebView's cache, form data and history.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;

public class NewYinniWebScoreFragment extends BaseFragment {
    private WebView mWebView;
    LinearLayout noInternetLayout;

    public static NewYinniWebScoreFragment newInstance() {
        Bundle args = new Bundle();
        NewYinniWebScoreFragment fragment = new NewYinniWebScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_newyinniwebscore;
    }

    @Override
    protected void initView() {
        // The signed text is a fixed prefix followed by the user id and the account, each closed
        // by '|'. For example, id 42 and account abc give the prefix followed by "42|abc|", and
        // that text is hashed with HashUtil.sha256. String concatenation turns a null id or
        // account into "null".
        String time = "|YOUR_SIGNATURE_KEY|" + UserSaveDate.getSaveDate().getDate("userid") + "|" + UserSaveDate.getSaveDate().getDate("account") + "|";
        String signature = HashUtil.sha256(time);

        noInternetLayout = view.findViewById(R.id.noInternetLayout);
        mWebView = view.findViewById(R.id.webview);
        // The id and account are URI-encoded, while the device id and the signature are appended
        // unchanged. String.valueOf turns a null id into the text "null" before encoding.
        initWebView(ServerConfig.url("https://203.0.113.10:7910/rewards?id=") + Uri.encode(String.valueOf(UserSaveDate.getSaveDate().getDate("userid"))) + "&account=" + Uri.encode(String.valueOf(UserSaveDate.getSaveDate()
                .getDate("account"))) + "&deviceid=" + Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                + "&signature=" + signature, mWebView);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Reloads only when both the saved user id and the device id are non-null; otherwise it leaves
     * the views as they are. It rebuilds the address and signature the same way initView does, so
     * changed saved user values are picked up.
     */
    public void refreshWebview() {
        if (UserSaveDate.getSaveDate().getDate("userid") != null && Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure
                .ANDROID_ID) != null) {
            String time = "|YOUR_SIGNATURE_KEY|" + UserSaveDate.getSaveDate().getDate("userid") + "|" + UserSaveDate.getSaveDate()
                    .getDate("account") + "|";
            String signature = HashUtil.sha256(time);

            // Undoes the view swap made by the error callbacks before the new load starts.
            noInternetLayout.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(ServerConfig.url("https://203.0.113.10:7910/rewards?id=") + Uri.encode(String.valueOf(UserSaveDate.getSaveDate().getDate("userid"))) + "&account=" + Uri.encode(String.valueOf(UserSaveDate
                    .getSaveDate().getDate("account"))) + "&deviceid=" + Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID) + "&signature=" + signature);
        }
    }

    /**
     * Needs initView to have run first, because mWebView is assigned there. clearCache(true) also
     * removes cached files on disk.
     */
    public void clearCache() {
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
    }

    /**
     * Loads uurl into webView and installs the client. noInternetLayout must already be assigned,
     * because the error callbacks use it.
     */
    public void initWebView(String uurl, WebView webView) {
        // WebSettings对象配置WebView
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setAllowFileAccess(false);// 启用或禁止WebView访问文件数据
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above this stops the page from loading non-HTTPS resources inside an
            // HTTPS page.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 在自己的WebView中进行页面的展示
        webView.loadUrl(uurl);
        webView.setWebViewClient(new WebViewClient() {

            // Below API 26 the link is loaded explicitly into this WebView and the call returns
            // true to consume it. From API 26, returning false lets the WebView load the link
            // itself. Either way, navigation stays inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在低版本（sdk版本26以下）上会执行
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }
                //在高版本（sdk版本26及26以上）上会执行
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only main-frame responses are checked, and status 200 or 403 leaves the page
                // showing. A 404 or 500 on the page itself therefore shows the error layout, while
                // a failing image does not.
                if (request.isForMainFrame() && errorResponse.getStatusCode() != 200 && errorResponse.getStatusCode() != 403) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback shows the error layout for every error it receives, without
                // checking which frame failed.
                super.onReceivedError(view, errorCode, description, failingUrl);
                noInternetLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Because history is cleared on every update, back navigation has no earlier page
                // to return to.
                super.doUpdateVisitedHistory(view, url, isReload);
                //清除网页访问历史记录
                view.clearHistory();
            }
        });
    }
}
