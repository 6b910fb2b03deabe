/*
 * Loads one page of game records for an account from the API and passes the response to the
 * callback. The call is subscribed on the io scheduler and observed on the Android main thread, so
 * the callback can update views directly. Errors surface through callBack.onFailure and are never
 * thrown to the caller.
 */
package com.ellatra.aoquwawa.games.mvp.model;

import com.ellatra.aoquwawa.games.mvp.contract.GameRecordContract;
import com.ellatra.aoquwawa.games.net_result.GameRecordBean;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GameRecordModel implements GameRecordContract.Model {
    @Override
    public void getGameRecord(String account, String page, ApiCallBack<List<GameRecordBean>> callBack) {
        // Each call starts a new subscription whose Disposable is not kept, so every page request
        // runs to completion on its own.
        ApiUtils.getApi().getGameRecordCall(account, page).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<List<GameRecordBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<GameRecordBean>> bean) throws Exception {
                        callBack.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        callBack.onFailure(e);
                    }
                });
    }
}
