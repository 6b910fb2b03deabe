/*
 * Fetches one page of order history for a given state through the API from ApiUtils, using RxJava.
 * The request runs on the io scheduler and its result is delivered on the Android main thread. The
 * whole ResponseBean goes to apiCallBack.onResponse and any stream error goes to onFailure;
 * nothing is filtered here.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.bean.OrderHistoryBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.OrderHistoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderHistoryModel implements OrderHistoryContract.Model {
    @Override
    public void getOrderList(String token, int page, String state, final ApiCallBack<List<OrderHistoryBean>> apiCallBack) {
        // The token, the page and the state string go to the API unchanged and in the same order.
        ApiUtils.getApi().getOrderList(token, page, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<OrderHistoryBean>>>() {
                               @Override
                               public void accept(ResponseBean<List<OrderHistoryBean>> listResponseBean) throws Exception {
                                   apiCallBack.onResponse(listResponseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   apiCallBack.onFailure(throwable);
                               }
                           }
                );
    }
}
