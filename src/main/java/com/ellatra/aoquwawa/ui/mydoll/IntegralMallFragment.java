/*
 * Shows a web page whose address the presenter fetches for the saved account. initView requests
 * the URL, and ongetUrlSuccess configures the WebView and loads it. The title-bar back arrow steps
 * back through the WebView history, or requests the URL again when there is no history.
 * Pull-to-refresh also requests the URL again.
 */
package com.ellatra.aoquwawa.ui.mydoll;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragmnet;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.IntegralMallContract;
import com.ellatra.aoquwawa.ui.mydoll.mvp.presenter.IntegralMallPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

public class IntegralMallFragment extends BaseFragmnet implements IntegralMallContract.View,SwipeRefreshLayout.OnRefreshListener {

    private IntegralMallPresenter mPresenter;
    private WebView mWebView;
    private SwipeRefreshLayout mSrFresh;
    private ImageView mIvBack;

    public static IntegralMallFragment newInstance() {
        return new IntegralMallFragment();
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.include_webview;
    }
    @Override
    protected void initView() {
        setTitle("Tickets shops");
        mPresenter = new IntegralMallPresenter(this);
        mSrFresh = (SwipeRefreshLayout) view.findViewById(R.id.sr_fresh);
        mWebView = (WebView) view.findViewById(R.id.webview);
        mIvBack = (ImageView) view.findViewById(R.id.title_back);
        mIvBack.setVisibility(View.VISIBLE);
        mPresenter.getMallUrl(UserSaveDate.getSaveDate().getDate("account"));
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no history left, the back arrow reloads the start page instead of leaving
                // the fragment.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }else {
                    mPresenter.getMallUrl(UserSaveDate.getSaveDate().getDate("account"));
                }
            }
        });
        mSrFresh.setOnRefreshListener(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void ongetUrlSuccess(String url) {
        // Settings are reapplied on every successful fetch. JavaScript is enabled, file access is
        // off, and caching is disabled, so each load comes from the network.
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);

        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Mixed content mode only exists from Lollipop on, so older devices keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.loadUrl(url);
        // Below API 26, every link is loaded in this same WebView and reported as handled. From
        // API 26 on, returning false lets the WebView load the link itself.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.getMallUrl(UserSaveDate.getSaveDate().getDate("account"));
        // The spinner is cleared right away rather than after the new URL loads.
        mSrFresh.setRefreshing(false);
    }
}
