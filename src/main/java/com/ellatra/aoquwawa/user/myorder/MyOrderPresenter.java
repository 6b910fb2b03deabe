/*
 * Fetches one page of an account's orders and routes the outcome to the view. getOrderList
 * subscribes to the order API on an IO thread and delivers the response bean or error on the main
 * thread to an ApiCallBack. getOrderP provides the callback that maps success to showData and
 * failure to showLoadMore.
 */
package com.ellatra.aoquwawa.user.myorder;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ResponseBean;
import com.ellatra.aoquwawa.user.myorder.net_result.OrderItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

class MyOrderPresenter extends MvpNullObjectBasePresenter<MyOrderView> {
    public void getOrderP(String account,int p) {
        getOrderList(account,p, new ApiCallBack<List<OrderItem>>() {
            @Override
            protected void onSuccess(List<OrderItem> data, String msg) {
                // This base class gives a no-op view when none is attached, so results arriving
                // after the activity detaches are dropped.
                if (getView() != null) {
                    getView().showData(data);
                }
            }

            @Override
            protected void onFailure(String errMsg) {
                if (getView() != null) {
                    // Every failure is shown to the view as the end of paging.
                    getView().showLoadMore();
                }
            }
        });
    }


    /**
     * Runs the network call on the IO scheduler and observes it on the main thread so callbacks
     * can touch views; both the response bean and stream errors go to callBack, which decides
     * between success and failure.
     */
    public void getOrderList(String account,int p, final ApiCallBack<List<OrderItem>> callBack) {
        ApiUtils.getApi().myOrderResultCall(account,p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<List<OrderItem>>>() {
                    @Override
                    public void accept(ResponseBean<List<OrderItem>> listResponseBean) throws Exception {
                        callBack.onResponse(listResponseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

}
