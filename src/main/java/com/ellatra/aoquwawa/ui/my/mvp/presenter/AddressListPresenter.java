/*
 * Loads a user's saved addresses and marks one of them as default, sending both requests through a
 * single AddressListModel. Each method hands the model its own callback, which turns the result
 * into one view call. The address list goes to onScuccess, while the two failure paths call onFail
 * or setDefaultOnFail without any message.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.bean.AddressListBean;
import com.ellatra.aoquwawa.ui.my.mvp.contract.AddressListContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.AddressListModel;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {

    private AddressListModel model;

    public AddressListPresenter(AddressListContract.View view) {
        super(view);
        this.model = new AddressListModel();
    }

    @Override
    public void getAddressList(String userId) {
        // Success passes the parsed List<AddressListBean> straight to the view; the info text is
        // dropped on both the success and failure paths.
        model.getAddressList(userId,new ApiCallBack<List<AddressListBean>>() {

            @Override
            protected void onSuccess(List<AddressListBean> bean, String info) {
                if (getView() != null) {
                    getView().onScuccess(bean);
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

    @Override
    public void setDefaultAddress(String UserId,String AddressId) {
        // Typed as ApiCallBack<String>, but neither the string payload nor the info is used, so
        // the view learns only whether the default was set.
        model.setDefaultAddress(UserId,AddressId,new ApiCallBack<String>() {

            @Override
            protected void onSuccess(String bean, String info) {
                if (getView() != null) {
                    getView().setDefaultScuccess();
                }
            }

            @Override
            protected void onFailure(String info) {
                if (getView() != null) {
                    getView().setDefaultOnFail();
                }
            }
        });
    }
}
