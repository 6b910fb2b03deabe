/*
 * Queries PCDModel for a page of PCDBean entries for a user, filtered by province and city, and
 * passes the returned list to the view's showData. The model is created once in the constructor
 * and reused for each getPCDData call.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.PCDBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.PCDContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.PCDModel;

import java.util.List;

public class PCDPresenter extends BasePresenter<PCDContract.View> implements PCDContract.Presenter {

    private PCDModel model;

    public PCDPresenter(PCDContract.View view) {
        super(view);
        this.model = new PCDModel();
    }

    @Override
    public void getPCDData(String UserID, String Province, String City, int PageIndex) {
        // Province, City and PageIndex are forwarded untouched, and the info string from the
        // response is not used.
        model.getPCDData(UserID,Province,City,PageIndex,new ApiCallBack<List<PCDBean>>() {

            @Override
            protected void onSuccess(List<PCDBean> bean, String info) {
                if (getView() != null) {
                    getView().showData(bean);
                }
            }

            @Override
            protected void onFailure(String info) {
                if (getView() != null) {

                }
            }
        });
    }
}
