/*
 * Shows a rewards page in one of two ways. A guest user gets a layout whose button opens the
 * social login screen. A signed-in user gets a WebView loaded with a URL that carries their stored
 * id, account and a SHA-256 signature. initView picks the branch, loadWebView builds the URL, and
 * initWebView configures the WebView, loads it with extra headers and installs a client that sends
 * those headers again only to the same origin.
 */
package com.ellatra.aoquwawa.ui.rewards;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.databinding.FragmentRewardsBinding;
import com.ellatra.aoquwawa.databinding.LayoutGuestRewardsBinding;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

import java.util.Map;

public class RewardsFragment extends BaseFragment<FragmentRewardsBinding> {

    /**
     * Shared by the guest layout's continue button; clicks from any other view id are ignored.
     */
    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.btn_continue) {
                Intent intent = new Intent(requireContext(), LoginWithSocialActivity.class);
                startActivity(intent);
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(@NonNull final String url, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Headers are built once from the current time and reused for every later same-origin
        // load, so they keep that first timestamp.
        Map<String, String> headers = AppUtils.getWebViewClientHeaders(System.currentTimeMillis());
        final Uri baseUri = Uri.parse(url);
        webView.loadUrl(url, headers);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReLoad) {
                super.doUpdateVisitedHistory(view, url, isReLoad);
                // Clearing after each history update leaves the WebView with no back/forward
                // entries, so it can never step back to an earlier page.
                view.clearHistory();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri target = request.getUrl();
                // Returning true below means the WebView does not load the link itself; this code
                // loads it instead, adding the headers only when scheme, host and port match the
                // first page.
                if (isSameOrigin(baseUri, target)) {
                    view.loadUrl(target.toString(), headers);
                } else {
                    view.loadUrl(target.toString());
                }
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // Here url is the initWebView argument: only an HTTP error on that exact first
                // page (ignoring case) swaps in the error layout, and failing sub-resources are
                // ignored.
                if (!TextUtils.isEmpty(url) && url.equalsIgnoreCase(request.getUrl().toString())) {
                    mBinding.layoutNetworkUnstable.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older-API overload with the same rule; its url parameter shadows the outer one.
                if (isSameOrigin(baseUri, Uri.parse(url))) {
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    private static boolean isSameOrigin(Uri base, Uri target) {
        return target != null
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void loadWebView() {
        try {
            // The signed text wraps salt, user id and account in vertical bars, so id 42 and
            // account bob give |SALT|42|bob|.
            String stringToHash = "|" + HashUtil.SALT_KEY + "|" + UserSaveDate.getSaveDate().getDate("userid")
                    + "|" + UserSaveDate.getSaveDate().getDate("account") + "|";
            String signature = HashUtil.sha256(stringToHash);

            // Id and account are URL-encoded, while the signature is appended exactly as returned.
            // Any exception is only printed, which leaves the WebView visible but unloaded.
            String url = ServerConfig.url("http://production.games.example:7910/rewards") + "?id=" + Uri.encode(String.valueOf(UserSaveDate.getSaveDate().getDate("userid"))) + "&account=" + Uri.encode(String.valueOf(UserSaveDate.getSaveDate().getDate("account"))) + "&signature=" + signature;

            initWebView(url, mBinding.webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public RewardsFragment() {
    }

    public static RewardsFragment newInstance() {

        Bundle args = new Bundle();

        RewardsFragment fragment = new RewardsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_rewards;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (AppUtils.isGuestUser()) {
            mBinding.webView.setVisibility(View.GONE);
            mBinding.layoutNetworkUnstable.setVisibility(View.GONE);

            // The listener must be set before inflate() so that it runs on this inflation and
            // binds the continue button.
            mBinding.vsGuest.setOnInflateListener((stub, inflated) -> {
                LayoutGuestRewardsBinding layoutGuestRewardsBinding = DataBindingUtil.bind(inflated);
                if (layoutGuestRewardsBinding != null) {
                    layoutGuestRewardsBinding.btnContinue.setOnClickListener(onSingleClickListener);
                }
            });

            // A ViewStub can be inflated only once; these checks skip a second inflate when
            // initView runs again on a stub that is already inflated.
            if (mBinding.vsGuest.getViewStub() != null && !mBinding.vsGuest.isInflated()) {
                mBinding.vsGuest.getViewStub().inflate();
            }
        } else {
            mBinding.webView.setVisibility(View.VISIBLE);
            loadWebView();
        }
    }

    @Override
    protected void initEvent() {

    }
}
