package com.ellatra.aoquwawa.ui.address;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import java.util.List;

public interface AddAddressContract {

    interface View {
        void onAddAddressSuccess(String msg);

        void onAddAddressFailure(String msg);

        void onGetCountryNameSuccess(List<PCDBean> datas);

        void onGetCountryNameFailure(String msg);
    }

    interface Presenter {
        void addAddress(LifecycleOwner lifecycleOwner, String userId, String addressee, String mobile, String detail,
                        String district, String city, String province, String code, String addressId,
                        String subDistrictId, String signVerify);

        void getCountryInfo(LifecycleOwner lifecycleOwner, String userId);
    }

    interface Model {
        void addAddress(LifecycleOwner lifecycleOwner, String userId, String addressee, String mobile, String detail,
                        String district, String city, String province, String code, String addressId,
                        String subDistrictId, String signVerify, ApiCallBack<Object> callBack);

        void getCountryInfo(LifecycleOwner lifecycleOwner, String userId, ApiCallBack<List<PCDBean>> callBack);
    }
}
