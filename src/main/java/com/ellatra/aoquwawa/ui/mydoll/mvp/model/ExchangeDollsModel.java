/*
 * Two server calls share one pattern: getWawaList loads a Trophy list for a token and type, and
 * ExchangeBigDolls sends a bigdollsid with catchids to dollstobigdoll. Each runs on the RxJava IO
 * scheduler and reports the ResponseBean or Throwable to its ApiCallBack on the Android main
 * thread.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.trophy.net_result.Trophy;
import com.ellatra.aoquwawa.ui.mydoll.mvp.contract.ExchangeDollsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExchangeDollsModel implements ExchangeDollsContract.Model {
    @Override
    public void getWawaList(String token, String type, final ApiCallBack<List<Trophy>> callBack) {
        // The list result is forwarded whole; the callback decides what the ResponseBean means.
        ApiUtils.getApi().getWawaList(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<Trophy>>>() {
                    @Override
                    public void accept(ResponseBean<List<Trophy>> listResponseBean) throws Exception {
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    @Override
    public void ExchangeBigDolls(String token, String bigdollsid, String catchids, final ApiCallBack callBack) {
        // bigdollsid and catchids go to the server as given; nothing here checks them for empty or
        // null values.
        ApiUtils.getApi().dollstobigdoll(token, bigdollsid, catchids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
