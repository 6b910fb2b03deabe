/*
 * Loads the profile of the user whose ID is stored under the "account" key, calling the API
 * directly with no model class. getUserinfo builds a callback that hands a UserInfoBean to the
 * view. getUserinfoNet runs the request and feeds either its response or its error into that
 * callback.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.main.bean.UserInfoBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.MyFragmentContract;
import com.ellatra.aoquwawa.user.UserSaveDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyFragmentPresenter extends BasePresenter<MyFragmentContract.View> implements MyFragmentContract.Presenter {

    public MyFragmentPresenter(MyFragmentContract.View view) {
        super(view);
    }

    public void getUserinfo() {
        getUserinfoNet(new ApiCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean bean, String info) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(bean);
                }
            }

            @Override
            protected void onFailure(String info) {

            }
        });
    }

    private void getUserinfoNet(ApiCallBack<UserInfoBean> callBack) {
        // The account value is read from UserSaveDate when each request is made, so a change to
        // the stored value takes effect on the next call. subscribeOn(io) runs the request off the
        // main thread, and observeOn(mainThread) moves both consumers back onto it, so the
        // callback can update the view directly.
        ApiUtils.getApi().getUserInfo(UserSaveDate.getSaveDate().getDate("account"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<UserInfoBean>>() {
                    @Override
                    public void accept(ResponseBean<UserInfoBean> bean) throws Exception {
                        // The whole ResponseBean is handed over; this presenter does not read any
                        // of its fields itself.
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
}
