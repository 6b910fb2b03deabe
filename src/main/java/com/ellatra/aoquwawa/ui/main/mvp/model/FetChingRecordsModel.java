/*
 * Requests the trophy records for one machine id and user and returns them through an ApiCallBack.
 * The request runs on the io scheduler and switches to the Android main thread before any callback
 * runs.
 */
package com.ellatra.aoquwawa.ui.main.mvp.model;

import com.ellatra.aoquwawa.games.net_result.RoomTrophy;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.FetChingRecordsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FetChingRecordsModel implements FetChingRecordsContract.Model {
    @Override
    public void getRecords(String macId, String userId, final ApiCallBack<List<RoomTrophy>> callback) {
        ApiUtils.getApi().getRoomTrophiesCall(macId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<RoomTrophy>>>() {
                    @Override
                    public void accept(ResponseBean<List<RoomTrophy>> bean) throws Exception {
                        callback.onResponse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(throwable);
                    }
                });
    }
}
