/*
 * Presenter for the game screen. Each Presenter call is passed to a PlayGameModel it creates
 * itself, together with an ApiCallBack that turns the outcome into a View callback.
 */
package com.ellatra.aoquwawa.games;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;

import timber.log.Timber;

public class PlayGamePresenter extends BasePresenter<PlayGameContract.View> implements PlayGameContract.Presenter {

    private final PlayGameModel model;

    public PlayGamePresenter(PlayGameContract.View view) {
        super(view);
        model = new PlayGameModel();
    }

    @Override
    public void enablePlayByAd(LifecycleOwner lifecycleOwner, String tag) {
        model.enablePlayByAd(lifecycleOwner, tag, new ApiCallBack<Object>() {
            @Override
            protected void onFailure(String message) {
                Timber.d(message);
                // The view may be gone by the time the request finishes, so each callback checks
                // getView() before using it.
                if (getView() != null) {
                    getView().onEnablePlayByAdFailed();
                }
            }

            @Override
            protected void onSuccess(Object object, String message) {
                if (getView() != null) {
                    getView().onEnablePlayByAdSuccess();
                }
            }
        });
    }

    @Override
    public void getUserInfo(LifecycleOwner owner, String tag) {
        // Unlike enablePlayByAd, a failure here is only logged and the view gets no callback. A
        // successful reply carrying a null bean is also dropped.
        model.getUserInfo(owner, tag, new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean dataBean, String message) {
                if (getView() != null && dataBean != null) {
                    getView().onGetUserInfoSuccess(dataBean);
                }
            }

            @Override
            protected void onFailure(String message) {
                Timber.d(message);
            }
        });
    }

}
