package com.ellatra.aoquwawa.ui.mycoin.topup.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Wraps the Play Billing client: connects on creation, queries products and owned purchases,
 * launches the purchase flow and consumes, reporting each step to its listener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String productId, String purchaseToken, BillingResult result);

        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    private final BillingUpdatesListener mBillingUpdatesListener;
    private final List<Purchase> mPurchases = new ArrayList<>();
    private BillingClient mBillingClient;
    private boolean mIsServiceConnected;
    private BillingResult mBillingResult;

    public BillingManager(Context context, BillingUpdatesListener listener) {
        mBillingUpdatesListener = listener;
        mBillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                mBillingResult = billingResult;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (mBillingUpdatesListener != null) mBillingUpdatesListener.onBillingClientSetupFinished();
                } else {
                    Timber.w("Billing setup failed: %d %s", billingResult.getResponseCode(), billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mIsServiceConnected = false;
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            mPurchases.addAll(purchases);
        }
        if (mBillingUpdatesListener != null) {
            mBillingUpdatesListener.onPurchasesUpdated(billingResult.getResponseCode(), mPurchases);
        }
    }

    public void querySkuDetailsAsync(List<QueryProductDetailsParams.Product> products, ProductDetailsResponseListener listener) {
        if (mBillingClient == null || products.isEmpty()) return;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        mBillingClient.queryProductDetailsAsync(params, listener);
    }

    public void initiatePurchaseFlow(Activity activity, ProductDetails productDetails, String obfuscatedAccountId) {
        if (mBillingClient == null) return;
        BillingFlowParams.ProductDetailsParams detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(detailsParams))
                .setObfuscatedAccountId(obfuscatedAccountId)
                .build();
        BillingResult result = mBillingClient.launchBillingFlow(activity, flowParams);
        Timber.i("launchBillingFlow: %d %s", result.getResponseCode(), result.getDebugMessage());
    }

    public void consumeAsync(String productId, String purchaseToken) {
        if (mBillingClient == null) return;
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        mBillingClient.consumeAsync(params, (billingResult, token) -> {
            if (mBillingUpdatesListener != null) {
                mBillingUpdatesListener.onConsumeFinished(productId, purchaseToken, billingResult);
            }
        });
    }

    /**
     * Consumes every purchased item of the given product type that is still owned.
     */
    public void consumeHistoryAsync(String productType) {
        if (mBillingClient == null) return;
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        mBillingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    for (String productId : purchase.getProducts()) {
                        consumeAsync(productId, purchase.getPurchaseToken());
                    }
                }
            }
        });
    }

    public void clearPurchases() {
        mPurchases.clear();
    }

    public boolean isServiceConnected() {
        return mIsServiceConnected;
    }

    public BillingResult getBillingResult() {
        return mBillingResult;
    }

    public void destroy() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
        }
        mBillingClient = null;
        mIsServiceConnected = false;
    }
}
