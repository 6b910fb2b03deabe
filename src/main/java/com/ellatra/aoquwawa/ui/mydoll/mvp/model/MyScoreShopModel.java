/*
 * Serves two independent requests: a ScoreDollBean list from getScoreDollList by token, page, size
 * and category, and a MyScoreHeadBean from getMyScoreBanner by token. Both run on the RxJava IO
 * scheduler and report their ResponseBean or Throwable to an ApiCallBack on the Android main
 * thread. The class holds no fields, so the calls may come in any order.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.MyScoreHeadBean;
import com.ellatra.aoquwawa.ui.mydoll.bean.ScoreDollBean;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.MyScoreShopContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyScoreShopModel implements MyScoreShopContract.Model {
    @Override
    public void getScoreShop(String token, int page, String size, String category, final ApiCallBack<List<ScoreDollBean>> callBack) {
        // The try only catches exceptions thrown while the chain is built and subscribed, such as
        // from getApi; those are printed, neither callback method is called, and the caller gets
        // no reply.
        try {
            ApiUtils.getApi().getScoreDollList(token, page, size, category)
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
                            // Errors raised after subscription, including ones thrown inside
                            // onResponse, come here rather than to the catch block.
                            callBack.onFailure(throwable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMyScoreBanner(String token, final ApiCallBack<MyScoreHeadBean> callBack) {
        // Unlike getScoreShop, this chain has no try, so an exception while building it propagates
        // to the caller.
        ApiUtils.getApi().getMyScoreBanner(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MyScoreHeadBean>>() {
                    @Override
                    public void accept(ResponseBean<MyScoreHeadBean> myScoreHeadBeanResponseBean) throws Exception {
                        callBack.onResponse(myScoreHeadBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
