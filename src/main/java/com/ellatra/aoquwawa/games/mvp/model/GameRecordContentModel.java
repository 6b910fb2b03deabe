/*
 * Sends an appeal for one game record to the API, passing the record id, content, reason and type,
 * and forwards the result to the given callback. The work is subscribed on the io scheduler and
 * delivered on the main thread. The callback is a raw ApiCallBack because the response carries no
 * typed payload.
 */
package com.ellatra.aoquwawa.games.mvp.model;

import com.ellatra.aoquwawa.games.mvp.contract.GameRecordContentContract;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GameRecordContentModel implements GameRecordContentContract.Model {
    @Override
    public void appealDoll(String recordId, String content, String reason, String type, ApiCallBack callBack) {
        ApiUtils.getApi().appealDoll(recordId, content, reason, type).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean bean) throws Exception {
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
