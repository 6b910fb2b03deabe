/*
 * Connects MyCoinsActivity to MyCoinsModel: it passes a user info request to the model and hands
 * the model's result to the attached view.
 */
package com.ellatra.aoquwawa.ui.mycoin;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;

public class MyCoinsPresenter extends BasePresenter<MyCoinsContract.View> implements MyCoinsContract.Presenter {

    private MyCoinsModel model = new MyCoinsModel();

    MyCoinsPresenter(MyCoinsContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo(LifecycleOwner lifecycleOwner, String userName) {
        model.getUserInfo(lifecycleOwner, userName, new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean, String otherError) {
                // Each callback is dropped when getView() returns null, so a reply that arrives
                // with no view attached does nothing. The otherError argument is not passed on.
                if (getView() != null) getView().onGetUserInfoSuccess(userInfoBean);
            }

            @Override
            protected void onFailure(String errMsg) {
                if (getView() != null) getView().onGetUserInfoFailure(errMsg);
            }
        });
    }
}
