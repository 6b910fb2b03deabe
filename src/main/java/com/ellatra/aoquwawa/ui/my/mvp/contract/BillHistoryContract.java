/*
 * Defines the presenter, model and view roles for paged bill history: a token and a page number go
 * in, and the view gets a BillHistoryBean list or a failure.
 */
package com.ellatra.aoquwawa.ui.my.mvp.contract;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.BillHistoryBean;

import java.util.List;

public interface BillHistoryContract {
    interface Presenter{
        void getBillData(String token, int page);
    }

    interface Model{
        void getBillData(String token, int page, ApiCallBack<List<BillHistoryBean>> apiCallBack);
    }

    interface View{
        void onSuccess(List<BillHistoryBean> datas);
        void onFail();
    }
}
