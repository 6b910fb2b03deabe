/*
 * Fetches a page of a user's order history through OrderHistoryModel and gives the list to the
 * view. The page index (an int) and the page count (a String) are forwarded as received. On
 * failure the view's onFail is called without the info text.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.OrderHistoryBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.OrderHistoryContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.OrderHistoryModel;

import java.util.List;

public class OrderHistoryPresenter extends BasePresenter<OrderHistoryContract.View> implements OrderHistoryContract.Presenter {

    private OrderHistoryModel model;

    public OrderHistoryPresenter(OrderHistoryContract.View View) {
        super(View);
        this.model = new OrderHistoryModel();
    }

    @Override
    public void getOrderList(String UserId, int Page, String PageCount) {
        // onOrderSucees receives the parsed list itself, and if the view is null when the result
        // arrives, the result is discarded.
        model.getOrderList(UserId, Page, PageCount, new ApiCallBack<List<OrderHistoryBean>>() {
            @Override
            protected void onSuccess(List<OrderHistoryBean> bean, String info) {
                if (getView() != null) {
                    getView().onOrderSucees(bean);
                }
            }

            @Override
            protected void onFailure(String info) {
                if (getView() != null) {
                    getView().onFail();
                }
            }
        });
    }
}
