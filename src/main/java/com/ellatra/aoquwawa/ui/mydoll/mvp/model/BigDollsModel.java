/*
 * Fetches a BigdollsBean list for a token and type and hands the outcome to an ApiCallBack,
 * running the request on the RxJava IO scheduler and calling back on the Android main thread.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.BigdollsBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.BigDollsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BigDollsModel implements BigDollsContract.Model {
    @Override
    public void getBigdolls(String token, String type, final ApiCallBack<List<BigdollsBean>> callBack) {
        // subscribeOn moves the network call off the main thread, and observeOn makes both
        // consumers run on the main thread, so the callback may touch views.
        ApiUtils.getApi().getBigdolls(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<BigdollsBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<BigdollsBean>> listResponseBean) throws Exception {
                        // The whole ResponseBean is passed on unchecked; judging its contents is
                        // left to the callback.
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
