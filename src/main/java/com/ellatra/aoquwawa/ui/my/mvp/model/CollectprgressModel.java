/*
 * Wraps two API calls with RxJava: getCollectProgress loads a CollectprogressBean list through
 * getGiftInfo, and changeGift sends a token and a point id. Both run the request on the io
 * scheduler, deliver on the Android main thread, and pass the raw ResponseBean or the error
 * straight to the given ApiCallBack.
 */
package com.ellatra.aoquwawa.ui.my.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.my.bean.CollectprogressBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.CollectprgressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CollectprgressModel implements CollectprgressContract.Model {
    @Override
    public void getCollectProgress(String uid, String token, final ApiCallBack<List<CollectprogressBean>> apiCallBack) {
        // The progress data comes from the API's getGiftInfo, called with uid first and token
        // second.
        ApiUtils.getApi().getGiftInfo(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<CollectprogressBean>>>() {
                               @Override
                               public void accept(ResponseBean<List<CollectprogressBean>> listResponseBean) throws Exception {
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

    /**
     * Uses the raw ApiCallBack and ResponseBean types, so the payload type is not checked here and
     * the callback must cast it.
     */
    @Override
    public void changeGift(String token, String pointId, final ApiCallBack apiCallBack) {
        ApiUtils.getApi().changeGift(token, pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                               @Override
                               public void accept(ResponseBean responseBean) throws Exception {
                                   // The response is forwarded without reading its payload.
                                   apiCallBack.onResponse(responseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Stream errors arrive here rather than in onResponse.
                                   apiCallBack.onFailure(throwable);
                               }
                           }
                );
    }
}
