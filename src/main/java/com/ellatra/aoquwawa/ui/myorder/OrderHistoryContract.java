/*
 * Declares the three roles of the order-list feature. The model fetches the data, the presenter
 * drives the model, and the view receives either a list or a failure signal; it gets no error
 * details.
 */
package com.ellatra.aoquwawa.ui.myorder;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.myorder.model.OrderHistoryBean;

import java.util.List;

public interface OrderHistoryContract {

    interface Model {
        /**
         * Works asynchronously: the result or error comes back later through callBack, not as a
         * return value. Together, page and limit select which slice of the account's orders of the
         * given type is fetched.
         */
        void getOrderList(final LifecycleOwner owner,
                          final String account,
                          final String type,
                          final int page,
                          final int limit,
                          final ApiCallBack<List<OrderHistoryBean>> callBack);
    }

    interface View {
        void onGetOrderListSuccess(List<OrderHistoryBean> beans);
        void onGetOrderListFailure();
    }

    interface Presenter {
        /**
         * Takes the same arguments as the model call except the callback, because the presenter
         * reports outcomes to its View instead.
         */
        void getOrderList(final LifecycleOwner owner, final String account, final String type, final int page, final int limit);
    }
}
