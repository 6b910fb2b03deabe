/*
 * Hosts an HTML5 game in a full-screen WebView. onCreate reads the machine id, image and title
 * from the intent and asks the games API for the game URL. initWebView then loads that URL with
 * extra headers built from a timestamp. The page calls back through two JavaScript bridges to
 * leave, show snackbars, request rewarded ads, hide the system bars and open the coins screen.
 * Lifecycle callbacks drive the page by loading javascript: URLs, and a title containing "bingo"
 * switches to exit, reward and resume handling instead of music control.
 */
package com.ellatra.aoquwawa.games.html5_web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.ActivityHtml5WebGameBinding;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.AppodealHelper;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class Html5WebGameActivity extends AppCompatActivity {
    /**
     * isBingoGame looks for this as a substring of the lowercased title, so a title such as "Super
     * BINGO" takes the bingo paths.
     */
    public static final String KEY_BINGO_GAME = "bingo";
    private ActivityHtml5WebGameBinding mBinding;
    /**
     * Set by the rewarded-video closed callback and consumed by onResume, which clears it before
     * reporting, so one ad close gives at most one report to the page.
     */
    private boolean isWatchedAd = false;
    /**
     * Set in onPageStarted and never reset, so after the first page start load errors are only
     * recorded to Crashlytics and no longer shown as snackbars.
     */
    private boolean isPageStarted = false;
    /**
     * Runs progressRunnable on the main thread; onDestroy removes all of its callbacks before the
     * WebView is destroyed.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private String title;

    /**
     * The request runs on the io scheduler and its result is handled on the main thread.
     * AutoDispose ends the subscription at ON_DESTROY, so neither handler runs after that. On
     * failure the error is shown and the activity closes, because there is no URL to load.
     */
    private void getH5UrlByMacId(String userId, String macId) {
        ApiUtils.getGamesApi()
                .getH5UrlByMacId(userId, macId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(response -> {
                    // The parameter is appended with "&", so the returned URL is expected to
                    // already carry a query string; initWebView appends the time parameter the
                    // same way.
                    String url = response.getData() + "&version=newpackage";
                    initWebView(url);
                }, throwable -> {
                    throwable.printStackTrace();
                    AppUtils.showSnackBar("Error: " + throwable.getMessage());
                    finish();
                });
    }

    /**
     * Of these callbacks only onRewardedVideoClosed does anything: its flag becomes isWatchedAd,
     * which the bingo branch of onResume reads when the activity returns after the ad.
     */
    private void initBingoGame() {
        AppodealHelper.initializeForFreePlay(this, new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean b) {
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
            }

            @Override
            public void onRewardedVideoShown() {
            }

            @Override
            public void onRewardedVideoShowFailed() {
            }

            @Override
            public void onRewardedVideoFinished(double v, @Nullable String s) {
            }

            @Override
            public void onRewardedVideoClosed(boolean b) {
                isWatchedAd = b;
            }

            @Override
            public void onRewardedVideoExpired() {
            }

            @Override
            public void onRewardedVideoClicked() {
            }
        });
    }

    /**
     * A null or empty title is never treated as bingo; "Bingo Blast", for example, lowercases to
     * "bingo blast" and matches.
     */
    private boolean isBingoGame() {
        return !TextUtils.isEmpty(title) && title.toLowerCase().contains(KEY_BINGO_GAME);
    }

    /**
     * Hides the status and navigation bars; with the sticky immersive flag a swipe shows them only
     * for a moment. Page script reaches this through hideBackButton.
     */
    private void makeActivityFullScreen() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Advances the loading bar by one step every 10 ms until it reaches 99, then adds a final step
     * and hides the loading overlay. Starting from 0 this takes about 100 steps, roughly a second,
     * and it does not follow the real page load.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            final int progress = 99;
            if (mBinding.sbProgress.getProgress() < progress) {
                mBinding.sbProgress.setProgress(mBinding.sbProgress.getProgress() + 1);
                progressHandler.postDelayed(this, 10);
            } else {
                // The final step takes 99 to 100 before the overlay is hidden.
                mBinding.sbProgress.setProgress(mBinding.sbProgress.getProgress() + 1);
                mBinding.llLoading.setVisibility(View.GONE);
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String url) {
        // The same timestamp goes into the URL's time parameter and into the header map, so both
        // belong to one request.
        final long currentTime = System.currentTimeMillis();
        url += "&time=" + currentTime;
        // Kept for shouldOverrideUrlLoading, which adds the extra headers only for links on this
        // host.
        final String gameHost = Uri.parse(url).getHost();
        final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
        final WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //set web view initial scale
        mBinding.webView.setInitialScale(25);
        // Page script reaches JsInteraction as window.android and JsInteraction1 as
        // window.android1, so these names must match what the game page calls.
        mBinding.webView.addJavascriptInterface(new JsInteraction(), "android");
        mBinding.webView.addJavascriptInterface(new JsInteraction1(), "android1");
        //web::浏览器客户端
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        //web view client
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // History is cleared after every update, so the WebView keeps no back stack to
                // step through.
                super.doUpdateVisitedHistory(view, url, isReload);
                // remove history
                view.clearHistory();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Closes the activity as soon as the page requests a URL containing any of these
                // resource paths; the test is a substring match, so query strings or prefixes do
                // not stop it.
                if (url.contains("rat/res/import/09/09f7361c6.json") ||
                        url.contains("taoniu/res/import/09/09898e524.json") ||
                        url.contains("fish/res/import/7b/7b486d14-13bc-4be8-91e6-2efa50fc8715.json")) {
                    // finish activity when one of these resources is loaded
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress animation starts 30 ms after each page start.
                progressHandler.postDelayed(progressRunnable, 30);
                isPageStarted = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback fires for sub-resources as well as the main page. Every error goes
                // to Crashlytics, but a snackbar appears only before the first page start.
                String errorMessage = "Error: " + request.getUrl() + " " + error.getErrorCode() + " " + error.getDescription();
                FirebaseCrashlytics.getInstance().recordException(new Exception(Html5WebGameActivity.class.getSimpleName() + " " + errorMessage));
                if (!isPageStarted)
                    AppUtils.showSnackBar(errorMessage);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                String errorMessage = "Error: " + request.getUrl() + " " + errorResponse.getStatusCode() + " " + errorResponse.getReasonPhrase();
                FirebaseCrashlytics.getInstance().recordException(new Exception(Html5WebGameActivity.class.getSimpleName() + " " + errorMessage));
                if (!isPageStarted)
                    AppUtils.showSnackBar(errorMessage);
            }

            //根据当前版本，一些些处理加载URL
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26, link loads are taken over so that links on the game host carry the
                // extra headers and other links get none. From API 26 on, returning false lets the
                // WebView follow links itself, without the headers.
                if (Build.VERSION.SDK_INT < 26) {
                    if (isHostOf(url, gameHost)) {
                        view.loadUrl(url, additionalHttpHeaders);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        mBinding.webView.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * The host comparison ignores case. A null url, a null host or a URL with no host gives false.
     */
    private static boolean isHostOf(String url, String host) {
        if (url == null || host == null) {
            return false;
        }
        final String urlHost = Uri.parse(url).getHost();
        return urlHost != null && urlHost.equalsIgnoreCase(host);
    }

    @Override
    public void onBackPressed() {
        // For bingo games the back key calls the page's onClickExit function instead of closing
        // the activity; the page can leave through the bridge's back().
        if (isBingoGame()) {
            final long currentTime = System.currentTimeMillis();
            final String headerBody = "javascript:onClickExit()";
            final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
            mBinding.webView.loadUrl(headerBody, additionalHttpHeaders);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws 500 ids from ViewCompat's id generator before the layout is inflated, so ids
        // generated later come after them.
        for (int i = 0; i < 500; i++) {
            ViewCompat.generateViewId();
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_html5_web_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        makeActivityFullScreen();
        // The stored account value is passed to the API as the user id, together with the machine
        // id from the intent.
        String vkey = UserSaveDate.getSaveDate().getDate("account");
        String macid = getIntent().getStringExtra("macid");
        String img = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("title");
        mBinding.tvTitle.setText(title);
        Common.glide(mBinding.ivImage, img);
        getH5UrlByMacId(vkey, macid);
        initBingoGame();
    }

    @Override
    protected void onDestroy() {
        // The WebView is paused and stopMusic is issued before JavaScript is switched off. Pending
        // progress callbacks are then removed so progressRunnable cannot touch the view, and the
        // WebView is detached from its parent before destroy.
        mBinding.webView.onPause();
        final long currentTime = System.currentTimeMillis();
        final String headerBody = "javascript:stopMusic()";
        final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
        mBinding.webView.loadUrl(headerBody, additionalHttpHeaders);
        mBinding.webView.getSettings().setJavaScriptEnabled(false);
        progressHandler.removeCallbacksAndMessages(null);
        if (mBinding.webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
        }
        mBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Bingo games are not paused here, so their WebView and JavaScript stay active while
        // another screen, such as a rewarded ad, is in front.
        if (!isBingoGame()) {
            mBinding.webView.onPause();
            final long currentTime = System.currentTimeMillis();
            final String headerBody = "javascript:stopMusic()";
            final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
            mBinding.webView.loadUrl(headerBody, additionalHttpHeaders);
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onResume() {
        super.onResume();
        final long currentTime = System.currentTimeMillis();
        final String headerBody;
        // Reverses onPause: JavaScript is re-enabled before openMusic is loaded, because the pause
        // path turned it off.
        if (!isBingoGame()) {
            mBinding.webView.onResume();
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
            headerBody = "javascript:openMusic()";
            final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
            mBinding.webView.loadUrl(headerBody, additionalHttpHeaders);
        } else {
            // The reward is reported once per closed ad, and the flag is cleared first.
            if (isWatchedAd) {
                isWatchedAd = false;

                final String userId = UserSaveDate.getSaveDate().getDate("userid");
                // The pipe-joined payload for time 1000 and user 42 reads "|<salt>|AD|1000|42|".
                // The page receives the user id, the time and the SHA-256 of this string, but not
                // the salt.
                final String dataString = "|" + HashUtil.SALT_KEY + "|" + "AD" + "|" + currentTime + "|" + userId + "|";
                final String hash = HashUtil.sha256(dataString);
                final String watchAdsOnSuccess = "javascript:window.onWatchAdsComplete('" + userId + "','" + currentTime + "','" + hash + "')";
                // The headers take a fresh timestamp, which can differ from the one that was
                // hashed.
                final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(System.currentTimeMillis());
                mBinding.webView.loadUrl(watchAdsOnSuccess, additionalHttpHeaders);
            }
            // resumeGame runs on every bingo resume, after the reward call when there is one.
            final String watchAdsOnSuccess = "javascript:resumeGame()";
            final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
            mBinding.webView.loadUrl(watchAdsOnSuccess, additionalHttpHeaders);
        }

    }

    /**
     * Methods of this bridge are called on a WebView background thread, which is why watchAds and
     * hideBackButton post their work to the UI thread.
     */
    public class JsInteraction {
        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void showToast(String value) {
            // Shows whatever text the page passes as a snackbar.
            AppUtils.showSnackBar(value);
        }

        @JavascriptInterface
        public void watchAds() {
            runOnUiThread(() -> {
                // When a rewarded video is loaded it is shown, and its result comes back through
                // initBingoGame's closed callback. Otherwise the page's onWatchAdsError receives
                // the localized message inside single quotes.
                if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                    Appodeal.show(Html5WebGameActivity.this, Appodeal.REWARDED_VIDEO);
                } else {
                    String errorMessage = getString(R.string.appodeal_not_available);
                    final long currentTime = System.currentTimeMillis();
                    final String onError = "javascript:window.onWatchAdsError('" + errorMessage + "')";
                    final Map<String, String> additionalHttpHeaders = AppUtils.getWebViewClientHeaders(currentTime);
                    mBinding.webView.loadUrl(onError, additionalHttpHeaders);
                }
            });
        }

        @JavascriptInterface
        public void hideBackButton() {
            runOnUiThread(() -> makeActivityFullScreen());

        }
    }

    /**
     * Exposed to the page as android1.
     */
    public class JsInteraction1 {
        @JavascriptInterface
        public void kTopup() {
            // MyCoinsActivity opens on top, and this activity stays in the back stack beneath it.
            startActivity(new Intent(Html5WebGameActivity.this, MyCoinsActivity.class));
        }
    }
}
