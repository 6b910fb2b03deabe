/*
 * Sells in-app coin products through Google Play Billing and has each completed purchase checked
 * by the server. initData() asks the presenter for payment options and creates a BillingManager.
 * Product details are queried only after both the option list and the billing setup have arrived,
 * whichever comes first. Tapping an option starts a purchase tagged with the Base64-encoded user
 * id. onPurchasesUpdated() consumes matching purchases, and each successful consume is sent to the
 * presenter for server verification, which leads back to the coins screen. Billing cancels and
 * failures are reported to Crashlytics.
 */
package com.ellatra.aoquwawa.ui.mycoin.topup.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityTopupGooglePayBinding;
import com.ellatra.aoquwawa.ui.mycoin.MyCoinsActivity;
import com.ellatra.aoquwawa.ui.mycoin.network.request.GetPaymentOptionRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.request.VerifyGoogleBillingRequest;
import com.ellatra.aoquwawa.ui.mycoin.network.response.PaymentOption;
import com.ellatra.aoquwawa.ui.mycoin.topup.adapter.PaymentOptionAdapter;
import com.ellatra.aoquwawa.ui.mycoin.topup.billing.BillingManager;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the presenter, the listener for BillingManager callbacks, and the listener
 * for pull-to-refresh.
 */
public class TopUpGooglePayActivity extends BaseActivity<ActivityTopupGooglePayBinding> implements TopUpGooglePayContract.View,
        BillingManager.BillingUpdatesListener, SwipeRefreshLayout.OnRefreshListener {

    private PaymentOptionAdapter mAdapter;
    private TopUpGooglePayPresenter mPresenter;
    private BillingManager mBillingManager;
    /**
     * Set to true once the billing client reports setup finished; it is never set back to false,
     * and option taps are refused until it is true.
     */
    private boolean isIAPInitialized;
    /**
     * Product details keyed by product id. Only products found here can be bought or consumed.
     * Entries are added on each query and are never removed.
     */
    private final Map<String, ProductDetails> skuDetailsMap = new HashMap<>();
    /**
     * Product ids built from the last non-empty payment option list; it is kept so that a billing
     * setup finishing later can still query them.
     */
    private final List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

    /**
     * Does nothing once onDestroy has set mBillingManager to null. Results are cached only while
     * isRunning() is true, and an empty or null list leaves the cache unchanged.
     */
    private void queryProductDetails(List<QueryProductDetailsParams.Product> products) {
        if (mBillingManager != null) {
            mBillingManager.querySkuDetailsAsync(products, (billingResult, list) -> {
                if (isRunning()) {
                    if (!CollectionUtils.isEmpty(list)) {
                        for (ProductDetails skuDetails : list) {
                            skuDetailsMap.put(skuDetails.getProductId(), skuDetails);
                        }
                    }
                }
            });
        }
    }

    public static void start(Context context, boolean noAnimation) {
        Intent intent = new Intent(context, TopUpGooglePayActivity.class);
        if (noAnimation)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Wrapped in runOnUiThread so the request is built and handed to the presenter on the UI
     * thread, whichever thread delivers the consume callback.
     */
    private void verifyGoogleBilling(String productId, String purchaseToken) {
        runOnUiThread(() -> {
            // 支付成功，后台核查
            String tel = UserSaveDate.getSaveDate().getDate("account");
            String userId = UserSaveDate.getSaveDate().getDate("userid");
            // The user id is encoded with the same Base64.DEFAULT call used for the purchase flow.
            // For example, "42" becomes "NDI=" followed by the newline that DEFAULT appends.
            String asName = Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            VerifyGoogleBillingRequest request = new VerifyGoogleBillingRequest(tel, asName, productId, purchaseToken);
            mPresenter.verifyGoogleBilling(this, request);
        });
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_topup_google_pay;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.top_up));
        // The presenter has to exist before initData(), because initData() calls it straight away.
        mPresenter = new TopUpGooglePayPresenter(this);
    }

    @Override
    protected void initData() {
        mAdapter = new PaymentOptionAdapter();
        // BillingManager setup runs on its own and ends in onBillingClientSetupFinished(), so it
        // can finish before or after the payment options arrive.
        mBillingManager = new BillingManager(getApplication(), this);
        mBinding.rvPaymentOptions.setAdapter(mAdapter);
        mBinding.pbLoading.setVisibility(View.VISIBLE);
        // Shows the spinner until onGetGooglePaymentSuccess hides it.
        mPresenter.getGooglePayment(this, new GetPaymentOptionRequest(UserSaveDate.getSaveDate().getDate("userid")));
    }

    /**
     * 支付信息的监听
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        if (mBillingManager != null) {
            if (responseCode == BillingClient.BillingResponseCode.OK && !CollectionUtils.isEmpty(purchases)) {
                for (Purchase purchase : purchases) {
                    if (purchase != null) {
                        // Only unacknowledged purchases in the PURCHASED state are handled;
                        // pending or already acknowledged purchases are skipped.
                        if (!purchase.isAcknowledged() && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            String userId = UserSaveDate.getSaveDate().getDate("userid");
                            AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                            if (accountIdentifiers != null) {
                                if (!TextUtils.isEmpty(accountIdentifiers.getObfuscatedAccountId())) {
                                    // The purchase is consumed only if its account identifier
                                    // equals this user's Base64 id as encoded in
                                    // initiatePurchaseFlow. A purchase made under another account,
                                    // or with no identifier, is skipped.
                                    if (Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).equals(accountIdentifiers.getObfuscatedAccountId())) {
                                        // 消耗已知的商品
                                        List<String> products = purchase.getProducts();
                                        for (String productId : products) {
                                            // Only products whose details were cached are
                                            // consumed; a product id missing from skuDetailsMap is
                                            // skipped without any message.
                                            ProductDetails productDetails = skuDetailsMap.get(productId);
                                            if (productDetails != null) {
                                                mBillingManager.consumeAsync(productId, purchase.getPurchaseToken());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after the loop, whether or not anything was consumed.
                mBillingManager.clearPurchases();
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // After a cancel or any other non-OK code, passes INAPP to consumeHistoryAsync and
                // records the response code as a non-fatal exception.
                mBillingManager.consumeHistoryAsync(BillingClient.ProductType.INAPP);
                // 手动取消支付,
                FirebaseCrashlytics.getInstance().recordException(new Exception("Google billing cancel with error code : " + responseCode));
            } else {
                mBillingManager.consumeHistoryAsync(BillingClient.ProductType.INAPP);
                FirebaseCrashlytics.getInstance().recordException(new Exception("Google billing purchase fail with error code : " + responseCode));
            }
        }
    }

    @Override
    public void onConsumeFinished(String productId, String purchaseToken, BillingResult result) {
        // Only a consume with an OK result goes on to server verification; a failed consume is not
        // retried here.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            verifyGoogleBilling(productId, purchaseToken);
        }
    }

    @Override
    public void onBillingClientSetupFinished() {
        isIAPInitialized = true;
        // Covers the case where the payment options arrived before the billing setup finished.
        if (!CollectionUtils.isEmpty(productList)) {
            queryProductDetails(productList);
        }
    }

    /**
     * 失败的监听
     */
    @Override
    public void onGetGooglePaymentFailure(String message) {
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onGetGooglePaymentSuccess(ArrayList<PaymentOption> paymentOptions) {
        // An empty or null response leaves the previous productList in place, but the adapter
        // still receives that response below.
        if (!CollectionUtils.isEmpty(paymentOptions)) {
            productList.clear();
            for (int i = 0; i < paymentOptions.size(); i++) {
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(paymentOptions.get(i).getGoogleProductId())
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                productList.add(product);
            }
        }
        // When the billing setup has not finished yet, onBillingClientSetupFinished() runs the
        // query later from productList.
        if (isIAPInitialized) {
            queryProductDetails(productList);
        }
        // Stops both the pull-to-refresh indicator and the first-load spinner.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.pbLoading.setVisibility(View.GONE);
        mAdapter.setNewData(paymentOptions);
    }

    @Override
    public void onVerifyGoogleBillingFailure(String message) {
        AppUtils.showSnackBar(getString(R.string.top_up_payment_failed, message));
    }

    @Override
    public void onVerifyGoogleBillingSuccess(Object result) {
        AppUtils.showSnackBar(getString(R.string.top_up_payment_successful));
        Intent intent = new Intent(TopUpGooglePayActivity.this, MyCoinsActivity.class);
        // CLEAR_TOP sends the user to the coins screen and removes any activities above it in the
        // back stack, this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void initEvent() {
        // Before starting a purchase, checks in order that the option exists, that the manager
        // exists, that the billing setup is done, and that product details are cached. A snackbar
        // explains the first check that fails.
        mBinding.rvPaymentOptions.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaymentOption paymentOption = mAdapter.getItem(position);
                if (paymentOption != null) {
                    if (mBillingManager == null) {
                        AppUtils.showSnackBar("Billing manager has not been initialized");
                        return;
                    }

                    if (!isIAPInitialized) {
                        // A non-null billing result while the setup flag is still false is shown
                        // as a setup failure; a null result means the setup is still running.
                        if (mBillingManager.getBillingResult() != null) {
                            AppUtils.showSnackBar("Billing client set up failed with response code: "
                                    + mBillingManager.getBillingResult().getResponseCode() + " "
                                    + mBillingManager.getBillingResult().getDebugMessage());
                        } else {
                            AppUtils.showSnackBar("Billing client is setting up");
                        }
                        return;
                    }

                    ProductDetails productDetails = skuDetailsMap.get(paymentOption.getGoogleProductId());
                    if (productDetails != null) {
                        String userId = UserSaveDate.getSaveDate().getDate("userid");
                        mBillingManager.initiatePurchaseFlow(
                                TopUpGooglePayActivity.this, productDetails,
                                Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    } else {
                        AppUtils.showSnackBar("Product details is null. Product id: " + paymentOption.getGoogleProductId());
                    }
                } else {
                    AppUtils.showSnackBar("Payment option is null");
                }
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBillingManager != null) {
            // The manager is set to null so that billing callbacks and option taps arriving later
            // see no manager.
            mBillingManager.destroy();
            mBillingManager = null;
        }
    }

    @Override
    public void onRefresh() {
        // Fetches the options again; the refresh indicator is stopped only in the success
        // callback.
        mPresenter.getGooglePayment(this, new GetPaymentOptionRequest(UserSaveDate.getSaveDate().getDate("userid")));
    }
}
