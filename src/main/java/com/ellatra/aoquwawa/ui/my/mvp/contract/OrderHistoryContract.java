/*
 * Defines the presenter, model and view roles for paged order history filtered by a state string.
 * The view receives an OrderHistoryBean list or a failure.
 */
package com.ellatra.aoquwawa.ui.my.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.OrderHistoryBean;

import java.util.List;

public interface OrderHistoryContract {
    interface Presenter{
        void getOrderList(String token, int page, String state);
    }

    interface Model{
        void getOrderList(String token, int page, String state, ApiCallBack<List<OrderHistoryBean>> apiCallBack);
    }

    interface View{
        void onOrderSucees(List<OrderHistoryBean> datas);

        void onFail();
    }
}
