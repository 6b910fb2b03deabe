/*
 * Hosts a top-up web page in a WebView and connects it to Google Play in-app billing. The page URL
 * and the payment type come either from a VIEW intent's data URI or from the starting intent's
 * extras. The WebViewClient intercepts every navigation: it hands some to other apps, opens coin
 * history, or loads the page in place. When the type is "googlepay", it reads a product id from
 * the URL and starts a billing flow. Billing results arrive in onPurchasesUpdated, which consumes
 * each purchase and posts its token to the server; on cancel or error it falls back to
 * getpurchase.
 */
package com.ellatra.aoquwawa.ui.my;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.crashlytics.android.Crashlytics;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.coinhistory.CoinHistoryActivity;
import com.ellatra.aoquwawa.ui.SplashActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个界面才是充值使用的界面
 */
public class YinniPayChildActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * Page loaded into the WebView at start; getpurchase reloads the same value after a cancelled
     * or failed purchase.
     */
    private String url;
    private WebView mWebView;
    /**
     * Payment method key, set in initView from the last URI path segment or from the "type" extra;
     * the WebView callbacks call equals on it to choose their branch.
     */
    private String type;
    LinearLayout noInternetLayout;
    /**
     * Receives the result of launchBillingFlow; inside the listeners, parameters with the same
     * name shadow this field.
     */
    private int responseCode;
    /**
     * Built with this activity as its listener, so purchase results from launchBillingFlow are
     * delivered to onPurchasesUpdated.
     */
    private BillingClient mBillingClient;
    List<String> skuList = new ArrayList<>();

    @Override
    protected void initView() {
        Intent intent = getIntent();
        Uri uri = getIntent().getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // A missing or empty stored user id sends the user to SplashActivity and finishes
            // here, returning before the WebView or the billing client is set up.
            if(UserSaveDate.getSaveDate().getDate("userid")==null||UserSaveDate.getSaveDate().getDate("userid").isEmpty()){
                Intent i = new Intent(this, SplashActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                this.finish();
                return;
            }
            setTitle("Top Up");
            // The last "/" segment becomes the type; for example ".../pay/gopay" splits to [...,
            // "pay", "gopay"], giving "gopay". String.split drops trailing empty strings, so
            // ".../gopay/" gives the same result.
            String url = uri.toString();
            String[] delemited = url.split("/");
            type = delemited[delemited.length-1];
            // Any type other than "gopay" leaves method empty, so the query ends with "method=".
            String method = "";
            if("gopay".equals(type)){
                method = "midtrans_gopay";
            }
            String role = UserSaveDate.getSaveDate().getDate("userid");
            // The selection page is requested with the stored user id and the mapped method as
            // query parameters.
            this.url = "http://203.0.113.10:7910/payment/select?id="+role+"&method="+method;
        }else{
            // Without a VIEW action, the caller supplies the title, the type and the full page URL
            // as extras.
            setTitle(getIntent().getStringExtra("name"));
            type = getIntent().getStringExtra("type");
            url = getIntent().getStringExtra("weburl");
        }
        mWebView = findViewById(R.id.webview);
        noInternetLayout = findViewById(R.id.noInternetLayout);
        initWebView(url,mWebView);

        mBillingClient = BillingClient.newBuilder(getApplicationContext())
                .setListener(this)
                .build();

        // The eight in-app product ids that are passed to the SKU details query below.
        skuList.add("product_1000k");
        skuList.add("product_25k");
        skuList.add("product_250k");
        skuList.add("product_500k");
        skuList.add("product_5k");
        skuList.add("product_50k");
        skuList.add("product_10k");
        skuList.add("product_100k");

        // SKU details are requested as "inapp" products; the result listener takes no action on
        // the list.
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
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
    protected int setActivityLayoutID() {
        return R.layout.activity_yinnipaychild;
    }
//0：成功
//1：用户取消
//-1：服务断开
//5：开发者错误
//6：API 错误
//7.：物品状况已经在“已拥有”状态
    String prod_id = "";
    /**
     * Queries in-app purchase history and, for each entry, consumes it and posts its token through
     * updateToken. It then reloads the starting page and tells the user to pick again. A non-OK
     * code or a null list only logs the code to Crashlytics.
     */
    private void getpurchase() {
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList) {
                        if (responseCode == BillingClient.BillingResponse.OK
                                && purchasesList != null) {
                            for (Purchase purchase : purchasesList) {
                                // The token is posted from inside the consume callback whatever
                                // responseCode it receives.
                                mBillingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                                    @Override
                                    public void onConsumeResponse(int responseCode, String outToken) {
                                        // A comma is appended to both values before posting; for
                                        // example, the SKU "product_5k" is sent as "product_5k,".
                                        String transactionId = purchase.getPurchaseToken() + ",";
                                        String product_id = purchase.getSku() + ",";
                                        updateToken(product_id, transactionId);
                                    }
                                });
                            }
                            // The reload and the toast run right after the consumes are queued,
                            // without waiting for their callbacks.
                            mWebView.loadUrl(url);
                            Toast.makeText(YinniPayChildActivity.this
                                    , "Amount selected failed, please choose again."
                                    , Toast.LENGTH_LONG).show();
                        } else {
                            Crashlytics.logException(new Exception("Google billing history fail with error code : " + String.valueOf(responseCode)));
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the stored account, the product id and the purchase token as a form to the
     * verification endpoint. The reply is only parsed as JSON; a parse error prints a stack trace,
     * and a network failure is ignored.
     */
    private void updateToken(String productId, String purchaseToken) {
        Map<String, String> map = new HashMap<>();
        map.put("account", UserSaveDate.getSaveDate().getDate("account"));
        map.put("product_id", productId);
        map.put("purchase_token", purchaseToken);
        HttpUtils.doPost("http://203.0.113.10:9001/verify_google_billing", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is taken as a string before parsing.
                String responseStr = response.body().string();
                try {

                    JSONObject jsonObjectTemp = new JSONObject(responseStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up the WebView, loads the page, and installs the client that routes every later
     * navigation.
     */
    public void initWebView(String url,WebView mWebView) {
        WebSettings setting = mWebView.getSettings();
        // JavaScript and file access are enabled. On API 21 and above, where setMixedContentMode
        // exists, insecure subresources on secure pages are blocked.
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reads the first five characters, so the URL must be at least five characters
                // long or substring throws. On a match, the URI is handed to whichever app handles
                // it, and if none does, the store listing for the fallback package is opened.
                if(url.substring(0,5).equals("gojek")) {
                    try {
                        Intent _call = new Intent();
                        _call.setData(Uri.parse(url));
                        startActivity(_call);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.gojek.app")));
                    }
                    return true; //Indicates WebView to NOT load the url;
                }

                // URLs containing the "ovoRedirect" marker are opened with a VIEW intent outside
                // the WebView.
                if (url.contains("ovoRedirect")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // In googlepay mode, every navigation is treated as a purchase request; for
                // example, "...?googleProductId=product_25k" sets prod_id to "product_25k". A new
                // billing connection is started for each such navigation.
                if(type.equals("googlepay")){
                    Uri uri = Uri.parse(url);
                    Set<String> set = uri.getQueryParameterNames();
                    prod_id = uri.getQueryParameter("googleProductId");
                    mBillingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(int billingResponseCode) {
                            // Only a successful connection launches the purchase screen for
                            // prod_id; the outcome comes back through onPurchasesUpdated.
                            if (billingResponseCode == BillingClient.BillingResponse.OK) {
                                BillingFlowParams.Builder params = BillingFlowParams.newBuilder();
                                params.setSku(prod_id).setType(BillingClient.SkuType.INAPP);
                                BillingClient billingClient = mBillingClient;
                                responseCode = billingClient.launchBillingFlow(YinniPayChildActivity.this, params.build());
                            } else {
                                Crashlytics.logException(new Exception("Google billing connection fail with error code : " + String.valueOf(billingResponseCode)));
                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                            Crashlytics.logException(new Exception("Google billing disconect"));
                        }
                    });
                }else{
                    // For other types, any URL containing "history" opens CoinHistoryActivity
                    // instead of loading; every other URL loads in the same WebView.
                    if (url.contains("history")) {
                        Intent intent = new Intent(YinniPayChildActivity.this, CoinHistoryActivity.class);
                        startActivity(intent);
                    }else{
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //无网络
                if(type.equals("gopay")) {
                    return;
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only main-frame responses other than 200 and 403 count as failures; for example,
                // a 404 while the type is "gopay" hides the WebView and shows the no-network
                // layout. The three listed types leave the page as it is.
                if(request.isForMainFrame() && errorResponse.getStatusCode() != 200 && errorResponse.getStatusCode() != 403) {
                    if (type.equals("linkaja")
                            || type.equals("gojek")
                            || type.equals("creditcard")) {

                    }else {
                        noInternetLayout.setVisibility(View.VISIBLE);
                        mWebView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Clearing history on each update leaves the WebView with no back stack to
                // navigate.
                view.clearHistory();
            }
        });
    }


    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK
                && purchases != null) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    mBillingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(int responseCode, String outToken) {
                            String transactionId = purchase.getPurchaseToken() + ",";
                            String product_id = purchase.getSku() + ",";
                            updateToken(product_id, transactionId);
                        }
                    });
                }
            }
            Intent intent = new Intent(this, YiniPayActivity.class);
            // CLEAR_TASK together with NEW_TASK removes the current task's activities, this one
            // included, before YiniPayActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            getpurchase();
            Crashlytics.logException(new Exception("Google billing cancel with error code : " + String.valueOf(responseCode)));
        } else {
            getpurchase();
            Crashlytics.logException(new Exception("Google billing purchase fail with error code : " + String.valueOf(responseCode)));
        }
    }
}
