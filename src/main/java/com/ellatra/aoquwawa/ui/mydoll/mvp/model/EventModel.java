/*
 * Requests the EventBean list from getScore_actClass with a token and forwards the ResponseBean or
 * the error to an ApiCallBack on the Android main thread.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.EventBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.EventContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EventModel implements EventContract.Model {
    @Override
    public void getYinniData(String token, final ApiCallBack<List<EventBean>> callBack) {
        // The request runs on Schedulers.io() and results are switched to the main thread, so
        // callers get their callbacks there and the UI thread never blocks while waiting.
        ApiUtils.getApi().getScore_actClass(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<EventBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<EventBean>> listResponseBean) throws Exception {
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error the stream emits arrives here, including an exception thrown
                        // by onResponse.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
