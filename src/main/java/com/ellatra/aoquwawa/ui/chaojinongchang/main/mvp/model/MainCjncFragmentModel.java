/*
 * Fetches home data for an account off the main thread and hands the outcome to an ApiCallBack on
 * the Android main thread.
 */
package com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.model;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.bean.MainCjcnBean;
import com.ellatra.aoquwawa.ui.chaojinongchang.main.mvp.contract.MainCjncFragmentContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MainCjncFragmentModel implements MainCjncFragmentContract.Model {


    @Override
    public void getInDex(String account, final ApiCallBack<MainCjcnBean> callBack) {
        Observable<ResponseBean<MainCjcnBean>> MainCjcnBeanObservable = ApiUtils.getApi().getCjncData(account);
        // The request runs on the io scheduler and both consumers run on the main thread, so the
        // callback may touch views; a response goes to onResponse whole, and an error goes to
        // onFailure as the raw Throwable.
        MainCjcnBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<MainCjcnBean>>() {
                    @Override
                    public void accept(ResponseBean<MainCjcnBean> MainCjcnBeanResponseBean) throws Exception {
                        callBack.onResponse(MainCjcnBeanResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);

                    }
                });
    }
}
