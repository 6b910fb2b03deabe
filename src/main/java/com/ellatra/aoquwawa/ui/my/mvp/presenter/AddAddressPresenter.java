/*
 * Forwards a new-address form from the view to AddAddressModel and reports the outcome back. The
 * constructor creates the model once. addAddress passes all thirteen strings through unchanged
 * together with a callback, and that callback calls the view's onSuccess or onFail with the
 * server's info text.
 */
package com.ellatra.aoquwawa.ui.my.mvp.presenter;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.my.mvp.contract.AddAddressContract;
import com.ellatra.aoquwawa.ui.my.mvp.model.AddAddressModel;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    /**
     * Created in the constructor and reused for every addAddress call made through this presenter.
     */
    private AddAddressModel model;

    public AddAddressPresenter(AddAddressContract.View view) {
        super(view);
        this.model = new AddAddressModel();
    }

    @Override
    public void addAddress(String UserID,String receiver, String telephone,
                           String province,String city,String area,String street3,
                           String detail,String datail2,String tag,String zipcode,
                           String latitude,String longitude) {

        // The raw ApiCallBack makes the payload an Object that is never read; only the info
        // message reaches the view, on both paths.
        model.addAddress(UserID,receiver,telephone,province,city,area,street3,detail,datail2,tag
                ,zipcode,latitude,longitude,new ApiCallBack() {
                    @Override
                    protected void onSuccess(Object bean, String info) {
                        if (getView() != null) {
                            getView().onSuccess(info);
                        }
                    }

                    @Override
                    protected void onFailure(String info) {
                        if (getView() != null) {
                            getView().onFail(info);
                        }
                    }
                });
    }
}
