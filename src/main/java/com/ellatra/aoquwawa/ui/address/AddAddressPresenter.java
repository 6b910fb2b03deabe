/*
 * Presenter that passes address submissions and country lookups to AddAddressModel and hands each
 * result back to the view. Every callback first checks getView() for null, so a result is dropped
 * when no view is attached.
 */
package com.ellatra.aoquwawa.ui.address;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import java.util.List;

/**
 * @Description 添加地址Presenter
 */
public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    /**
     * Created once per presenter and used for both requests.
     */
    private final AddAddressModel model;

    AddAddressPresenter(AddAddressContract.View view) {
        super(view);
        this.model = new AddAddressModel();
    }

    //提交添加地址
    @Override
    public void addAddress(LifecycleOwner mLifeCycleObserver,
                           String userId,
                           String addressee, //收件人
                           String mobile,
                           String detail,
                           String district, //区
                           String city, //市
                           String province, //省
                           String code,
                           String addressId,//填则修改地址，不填则新建
                           String subDistrictId,
                           String signVerify) {

        // All arguments pass through unchanged. On success only msg reaches the view, and the
        // response body is not used.
        model.addAddress(mLifeCycleObserver, userId, addressee, mobile, detail, district, city,
                province, code, addressId, subDistrictId,signVerify,new ApiCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object list, String msg) {
                        if (getView() != null) {
                            getView().onAddAddressSuccess(msg);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        if (getView() != null) {
                            getView().onAddAddressFailure(msg);
                        }
                    }
                });
    }

    @Override
    public void getCountryInfo(LifecycleOwner mLifeCycleObserver, String userId) {
        // The country list goes to the view as received; the Activity matches it against its saved
        // country id.
        model.getCountryInfo(mLifeCycleObserver, userId, new ApiCallBack<List<PCDBean>>() {
            @Override
            protected void onSuccess(List<PCDBean> list, String msg) {
                if (getView() != null) {
                    getView().onGetCountryNameSuccess(list);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if (getView() != null) {
                    getView().onGetCountryNameFailure(msg);
                }
            }
        });
    }
}
