/*
 * Fetches one page of participant info for a given room and user from the API and hands the
 * response to the caller's callback. The request is subscribed on the RxJava io scheduler and
 * observed on the Android main thread, so the callback runs on the UI thread. A network or parsing
 * error goes to callBack.onFailure rather than being thrown to the caller.
 */
package com.ellatra.aoquwawa.games.mvp.model;

import com.ellatra.aoquwawa.games.mvp.contract.GamePeopleinfoContract;
import com.ellatra.aoquwawa.games.net_result.GamePeopleinfoBean;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GamePeopleinfoModel implements GamePeopleinfoContract.Model {
    @Override
    public void onGetGamePinfo(String roomId, String userId, String page, ApiCallBack<List<GamePeopleinfoBean>> callBack) {
        // All three arguments are passed as strings, page included, so the caller formats the page
        // number itself.
        ApiUtils.getApi().getGamePInfo(roomId, userId, page).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean<List<GamePeopleinfoBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<GamePeopleinfoBean>> bean) throws Exception {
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
