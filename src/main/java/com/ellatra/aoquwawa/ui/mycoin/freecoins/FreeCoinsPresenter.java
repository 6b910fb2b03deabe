/*
 * Passes each free coins request from the view to a FreeCoinsModel and sends the result back to
 * the view. Each method builds an anonymous ApiCallBack whose onSuccess and onFailure call the
 * matching View method. The view is fetched with getView() when the response arrives, not when the
 * request is made. When getView() then returns null, the result is dropped, so a reply that
 * arrives after the view has gone causes no call. The model is created once in the constructor and
 * used for every request.
 */
package com.ellatra.aoquwawa.ui.mycoin.freecoins;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsStatus;
import com.ellatra.aoquwawa.ui.mycoin.network.response.FreeCoinsVideoReward;

public class FreeCoinsPresenter extends BasePresenter<FreeCoinsContract.View> implements FreeCoinsContract.Presenter{

    private FreeCoinsModel model;

    /**
     * Package-private, so it can only be created from this package; the view goes to
     * BasePresenter, and the callbacks below read it back through getView().
     */
    FreeCoinsPresenter(FreeCoinsContract.View view) {
        super(view);
        model = new FreeCoinsModel();
    }

    @Override
    public void consumeToGetFreeCoins(LifecycleOwner owner, String account, String type) {
        model.consumeToGetFreeCoins(owner, account, type, new ApiCallBack<Object>() {
            @Override
            protected void onFailure(String msg) {
                if (getView() != null) getView().onConsumeToGetFreeCoinsFailure(msg);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                // Here type is the argument captured from the enclosing call, not a value read
                // from the response; the server message is not passed on when the call succeeds.
                if (getView() != null) getView().onConsumeToGetFreeCoinsSuccess(type, o);
            }
        });
    }

    @Override
    public void getFreeCoinsStatus(LifecycleOwner owner, String account) {
        model.getFreeCoinsStatus(owner, account, new ApiCallBack<FreeCoinsStatus>() {
            @Override
            protected void onSuccess(FreeCoinsStatus result, String msg) {
                // The message that comes with a successful response is ignored; only the decoded
                // status reaches the view.
                if (getView() != null) getView().onGetFreeCoinsStatusSuccess(result);
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) getView().onGetFreeCoinsStatusFailure(msg);
            }
        });
    }

    @Override
    public void getFreeCoinsVideoReward(LifecycleOwner owner, String account) {
        model.getFreeCoinsVideoReward(owner, account, new ApiCallBack<FreeCoinsVideoReward>() {
            @Override
            protected void onSuccess(FreeCoinsVideoReward result, String msg) {
                if (getView() != null) getView().onGetFreeCoinsVideoRewardSuccess(result);
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) getView().onGetFreeCoinsVideoRewardFailure(msg);
            }
        });
    }
}
