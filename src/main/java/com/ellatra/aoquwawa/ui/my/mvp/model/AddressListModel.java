/*
 * Fetches the address list and sets a default address through the API from ApiUtils, using RxJava.
 * Each request runs on the io scheduler, and its result is delivered on the Android main thread.
 * Both methods hand the whole ResponseBean to apiCallBack.onResponse and any stream error to
 * onFailure, without reading the response here.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.bean.AddressListBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.AddressListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressListModel implements AddressListContract.Model {
    @Override
    public void getAddressList(String token, final ApiCallBack<List<AddressListBean>> apiCallBack) {
        // subscribeOn moves the network call to the io scheduler, and observeOn brings both
        // consumers back to the main thread, so the callbacks may touch views.
        ApiUtils.getApi().getAddressList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<AddressListBean>>>() {
                               @Override
                               public void accept(ResponseBean<List<AddressListBean>> listResponseBean) throws Exception {
                                   // The response is passed on as received, even when the server
                                   // reports an error inside it.
                                   apiCallBack.onResponse(listResponseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Stream errors, such as a failed connection, arrive here
                                   // instead of in onResponse.
                                   apiCallBack.onFailure(throwable);
                               }
                           }
                );
    }

    /**
     * Parameters match the contract by position: defaultAddress carries the contract's token, and
     * id carries its addressid.
     */
    @Override
    public void setDefaultAddress(String defaultAddress, String id, final ApiCallBack<String> apiCallBack) {
        ApiUtils.getApi().setDefaultAddress(defaultAddress, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<String>>() {
                               @Override
                               public void accept(ResponseBean<String> stringResponseBean) throws Exception {
                                   // The String payload goes on unchanged.
                                   apiCallBack.onResponse(stringResponseBean);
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
