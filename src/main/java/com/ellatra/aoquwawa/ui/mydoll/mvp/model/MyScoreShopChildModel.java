/*
 * Loads one page of ScoreDollBean items from getScoreClassroom by token, page and size, delivering
 * the ResponseBean or the Throwable to an ApiCallBack on the Android main thread.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MyScoreShopChildContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyScoreShopChildModel implements MyScoreShopChildContract.Model {
    @Override
    public void getShopList(String token, int page, String size, final ApiCallBack<List<ScoreDollBean>> callBack) {
        ApiUtils.getApi().getScoreClassroom(token, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<ScoreDollBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<ScoreDollBean>> listResponseBean) throws Exception {
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If onResponse throws, RxJava routes that exception here, so onFailure
                        // can follow an onResponse for the same request.
                        callBack.onFailure(throwable);
                    }
                });
    }
}
