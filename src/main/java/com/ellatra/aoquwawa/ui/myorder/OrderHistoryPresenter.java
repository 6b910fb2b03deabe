/*
 * Sits between the order view and the model. It passes requests straight to an OrderHistoryModel
 * and turns the model's success or failure callback into the matching View call, if a view is
 * still attached.
 */
package com.ellatra.aoquwawa.ui.myorder;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;

import java.util.List;

public class OrderHistoryPresenter extends BasePresenter<OrderHistoryContract.View> implements OrderHistoryContract.Presenter {

    /**
     * The presenter creates this model itself, one per presenter, so the model cannot be replaced
     * from outside.
     */
    private final OrderHistoryModel model;

    OrderHistoryPresenter(OrderHistoryContract.View view) {
        super(view);
        this.model = new OrderHistoryModel();
    }

    @Override
    public void getOrderList(final LifecycleOwner owner, final String account, final String type, final int page, final int limit) {
        model.getOrderList(owner, account, type, page, limit, new ApiCallBack<List<OrderHistoryBean>>() {

            @Override
            protected void onSuccess(List<OrderHistoryBean> orderHistoryListBean, String message) {
                // getView may return null, in which case the result is discarded. The success
                // message string is not passed on to the view.
                if (getView() != null) {
                    getView().onGetOrderListSuccess(orderHistoryListBean);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onGetOrderListFailure();
                }
            }
        });
    }
}
