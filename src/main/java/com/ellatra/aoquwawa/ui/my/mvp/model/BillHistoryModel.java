/*
 * Fetches one page of bill history through the API from ApiUtils, using RxJava. The request runs
 * on the io scheduler and its result is delivered on the Android main thread. The full
 * ResponseBean goes to apiCallBack.onResponse and any stream error goes to onFailure; nothing is
 * checked or cached here.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.bean.BillHistoryBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.BillHistoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BillHistoryModel implements BillHistoryContract.Model {
    @Override
    public void getBillData(String token, int page, final ApiCallBack<List<BillHistoryBean>> apiCallBack) {
        // The token and the page go to the API unchanged.
        ApiUtils.getApi().getBillData(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<BillHistoryBean>>>() {
                               @Override
                               public void accept(ResponseBean<List<BillHistoryBean>> listResponseBean) throws Exception {
                                   apiCallBack.onResponse(listResponseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A failed request reaches the callback only through this
                                   // consumer.
                                   apiCallBack.onFailure(throwable);
                               }
                           }
                );
    }
}
