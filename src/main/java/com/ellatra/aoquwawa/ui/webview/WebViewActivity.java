/*
 * Shows a web page with a title. Callers start it through start(), which passes the title and URL
 * as intent extras. initView reads both extras, closes the activity when the URL is empty, and
 * otherwise configures the WebView. It then loads the page with headers from AppUtils, and sends
 * those headers again for later links that stay on the starting host.
 */
package com.ellatra.aoquwawa.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityWebviewBinding;
import com.ellatra.aoquwawa.util.AppUtils;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {
  private static final String KEY_TITLE = "title";
  private static final String KEY_URL = "url";

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebView(String url) {
    final String startUrl = url;
    final WebSettings webSettings = mBinding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    mBinding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        // WebChromeClient reports progress as 0–100 while Activity.setProgress takes 0–10000, so
        // 50 percent becomes 5000.
        WebViewActivity.this.setProgress(progress * 100);
      }
    });
    mBinding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only pages on the starting host get the time-stamped headers; links to any other host
        // load without them.
        if (isSameHost(startUrl, url)) {
          view.loadUrl(url, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()));
        } else {
          view.loadUrl(url);
        }
        // Returning true tells the WebView the navigation is handled here, since loadUrl above has
        // already started it.
        return true;
      }
    });
    mBinding.webView.loadUrl(url, AppUtils.getWebViewClientHeaders(System.currentTimeMillis()));
  }

  private static boolean isSameHost(String first, String second) {
    final String firstHost = Uri.parse(first).getHost();
    final String secondHost = Uri.parse(second).getHost();
    // Hosts are compared ignoring case, so upper- and lower-case forms of the same host match. A
    // start URL without a host matches nothing, so no later link gets headers.
    return firstHost != null && firstHost.equalsIgnoreCase(secondHost);
  }

  public static void start(Context context, String title, String url) {
    Intent starter = new Intent(context, WebViewActivity.class);
    starter.putExtra(KEY_TITLE, title);
    starter.putExtra(KEY_URL, url);
    context.startActivity(starter);
  }

  @Override
  protected int setActivityLayoutID() {
    return R.layout.activity_webview;
  }

  @Override
  protected boolean enableDataBinding() {
    return true;
  }

  @Override
  protected void initView() {
    final String title = getIntent().getStringExtra(KEY_TITLE);
    final String url = getIntent().getStringExtra(KEY_URL);
    // A missing or empty URL ends the activity at once rather than configuring the WebView.
    if (!TextUtils.isEmpty(url)) {
      setTitle(title);
      initWebView(url);
    } else {
      finish();
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initEvent() {

  }
}
