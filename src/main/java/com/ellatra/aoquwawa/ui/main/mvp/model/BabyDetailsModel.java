/*
 * Fetches one detail record for an id and a user through the shared API. The network work runs on
 * the io scheduler, and the outcome reaches the caller's ApiCallBack on the Android main thread.
 */
package com.ellatra.aoquwawa.ui.main.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.main.bean.BabyDetailsBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.BabyDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BabyDetailsModel implements BabyDetailsContract.Model {
    @Override
    public void getBabyDetails(String id, String userId, final ApiCallBack<BabyDetailsBean> callback) {
        ApiUtils.getApi().getBabyDetails(id,userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<BabyDetailsBean>>() {
                    @Override
                    public void accept(ResponseBean<BabyDetailsBean> bean) throws Exception {
                      callback.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(throwable);
                    }
                });
    }
}
