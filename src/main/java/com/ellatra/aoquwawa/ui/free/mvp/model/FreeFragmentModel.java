/*
 * Requests the free list from the API and hands either the response or the error to the supplied
 * callback.
 */
package com.ellatra.aoquwawa.ui.free.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.free.mvp.contract.FreeFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FreeFragmentModel implements FreeFragmentContract.Model {
    @Override
    public void getInDex(String account, String extra, String type, String classify, String limit, String sort,
                         String subclassify, final ApiCallBack<List<FreeBean>> callBack) {
        // Not every argument is passed on as given. The second slot gets an empty string, and a
        // fixed value is inserted after type. The request runs on the io scheduler, and both
        // consumers run on the Android main thread, so the callback may update views directly.
        ApiUtils.getApi().getFree2List(account, "", type, "20180211", classify, limit, sort, subclassify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<FreeBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<FreeBean>> inDexContractResponseBean) throws Exception {
                        callBack.onResponse(inDexContractResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
