/*
 * Requests one gift by id through the API from ApiUtils, using RxJava. The request runs on the io
 * scheduler and its result is delivered on the Android main thread. The ResponseBean holding an
 * ExchangeShopBean goes to apiCallBack.onResponse unchanged, and stream errors go to onFailure.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.bean.ExchangeShopBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.ExchangeShopContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExchangeShopModel implements ExchangeShopContract.Model {
    @Override
    public void getGift(String token, String giftId, final ApiCallBack<ExchangeShopBean> apiCallBack) {
        // Calls the API's getGifts with the token and giftId exactly as given.
        ApiUtils.getApi().getGifts(token, giftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<ExchangeShopBean>>() {
                               @Override
                               public void accept(ResponseBean<ExchangeShopBean> exchangeShopBeanResponseBean) throws Exception {
                                   apiCallBack.onResponse(exchangeShopBeanResponseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors reach the callback only here, never through
                                   // onResponse.
                                   apiCallBack.onFailure(throwable);
                               }
                           }
                );
    }

}
