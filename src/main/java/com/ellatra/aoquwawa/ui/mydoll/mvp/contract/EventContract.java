/*
 * Model, View and Presenter roles: the Model loads an EventBean list by token into an ApiCallBack,
 * and the View receives it only through onSuccess.
 */
package com.ellatra.aoquwawa.ui.mydoll.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.mydoll.bean.EventBean;

import java.util.List;

public interface EventContract {

    interface Model {
        void getYinniData(String token, ApiCallBack<List<EventBean>> callBack);
    }

    interface View {

        void onSuccess(List<EventBean> eventBeanList);
    }

    interface Presenter {
        void getYinniScore();
    }

}
