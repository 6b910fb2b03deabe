/*
 * Loads the list of rooms for one classification and user, running the request on the io scheduler
 * and reporting back through an ApiCallBack on the Android main thread.
 */
package com.ellatra.aoquwawa.ui.main.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.free.bean.FreeBean;
import com.ellatra.aoquwawa.ui.main.mvp.contract.MeanContentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MeanContentModel implements MeanContentContract.Model {
    @Override
    public void getClassIfcationList(String userId, String game_version, String classify, final ApiCallBack<List<FreeBean>> callback) {
        // Only userId and classify from the arguments are sent. The second request value is always
        // an empty string and the last a fixed literal.
        ApiUtils.getApi().getClassRoomList(userId,"",classify,"20180211")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<FreeBean>>>() {
                    @Override
                    public void accept(ResponseBean<List<FreeBean>> listResponseBean) throws Exception {
                        callback.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFailure(throwable);
                    }
                });
    }
}
