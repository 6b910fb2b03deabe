/*
 * Loads one level of address choices through the API from ApiUtils, using RxJava. The request runs
 * on the io scheduler and its result is delivered on the Android main thread. The ResponseBean
 * holding the PCDBean list goes to apiCallBack.onResponse unchanged, and errors go to onFailure.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.bean.PCDBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.PCDContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PCDModel implements PCDContract.Model {
    /**
     * Parameters match the contract by position: the contract's token arrives here as countryId
     * and its countryId as token.
     */
    @Override
    public void getPCDData(String countryId, String token, String parentId, int level, final ApiCallBack<List<PCDBean>> apiCallBack) {
        // The API receives this method's first parameter, then level, then its second parameter,
        // then parentId.
        ApiUtils.getApi().getPCDData(countryId, level, token,parentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<PCDBean>>>() {
                               @Override
                               public void accept(ResponseBean<List<PCDBean>> listResponseBean) throws Exception {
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
