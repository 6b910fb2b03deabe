/*
 * Fetches one page of a user's bill history through BillHistoryModel and passes the resulting list
 * to the view. The page number is handed on exactly as given, so the caller keeps track of which
 * page comes next. A failure calls onFail with no details.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.BillHistoryBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.BillHistoryContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.BillHistoryModel;

import java.util.List;

public class BillHistoryPresenter extends BasePresenter<BillHistoryContract.View> implements BillHistoryContract.Presenter {

    private BillHistoryModel model;

    public BillHistoryPresenter(BillHistoryContract.View view) {
        super(view);
        this.model = new BillHistoryModel();
    }


    @Override
    public void getBillData(String userId, int page) {
        // Both branches re-check getView() when the result is delivered, so a null view simply
        // drops the result instead of throwing.
        model.getBillData(userId, page, new ApiCallBack<List<BillHistoryBean>>() {
            @Override
            protected void onSuccess(List<BillHistoryBean> bean, String info) {
                if (getView() != null) {
                    getView().onSuccess(bean);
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
