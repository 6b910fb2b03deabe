/*
 * Shows a server-chosen page in a WebView. newInstance stores a type in the arguments, and
 * initView asks the server for a URL using the stored account and that type. The reply's data
 * field is kept in url. The handler then either loads that URL into the WebView (message 0) or
 * shows the R.string.fuwuqifanmang2 toast (message 1), so WebView work stays out of the HTTP
 * callback.
 */
package com.ellatra.aoquwawa.ui.free;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseFragment;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeCjncFragment extends BaseFragment {

    private WebView mWebView;

    public static FreeCjncFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FreeCjncFragment fragment = new FreeCjncFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        setTitle("");
        mWebView = view.findViewById(R.id.webview);
        getURl();
    }

    public int getType() {
        // Relies on the arguments set by newInstance.
        return getArguments().getInt("type");
    }

    private void getURl() {
        HttpUtils.doGet(ServerConfig.url("https://203.0.113.1:9001/get_url?account=") + UserSaveDate.getSaveDate().getDate("account") + "&type=" + getType(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing data field does not count as a failure; only invalid JSON or a
                    // failed request sends message 1.
                    url = jsonObject.optString("data");
                    mHandler.sendEmptyMessage(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Written by the HTTP callback before it sends message 0 and read by the handler, so the
     * handler loads the URL from the latest reply.
     */
    String url = "";

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                initWebView(url, mWebView);
            } else if (msg.what == 1 && getActivity() != null) {
                Toast.makeText(getActivity(), R.string.fuwuqifanmang2, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The parameter shadows the mWebView field. JavaScript is on and file access is off, and from
     * Lollipop on, HTTP content inside an HTTPS page is blocked.
     */
    public void initWebView(String dataUrl, WebView mWebView) {
        final WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.loadUrl(dataUrl);
        // The client is attached after loadUrl is called. Below Android O, links are loaded into
        // this same view explicitly; from O on, returning false leaves the WebView to load them
        // itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Clearing history on every visit leaves only the current page in the back list,
                // so goBack has nothing to return to.
                super.doUpdateVisitedHistory(view, url, isReload);
                // 清除网页访问历史
                view.clearHistory();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_newyinniwebscore;
    }


}
