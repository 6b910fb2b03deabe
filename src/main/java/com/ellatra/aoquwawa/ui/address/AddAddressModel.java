package com.ellatra.aoquwawa.ui.address;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddAddressModel implements AddAddressContract.Model {

    /**
     * get_pcd type 0 answers the country information of the account.
     */
    private static final int TYPE_COUNTRY = 0;

    @Override
    public void addAddress(LifecycleOwner lifecycleOwner, String userId, String addressee, String mobile, String detail,
                           String district, String city, String province, String code, String addressId,
                           String subDistrictId, String signVerify, ApiCallBack<Object> callBack) {
        ApiUtils.getAddressApi().addOrUpdateAddress(userId, addressee, mobile, detail, district, city, province,
                        code, addressId, subDistrictId, signVerify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    @Override
    public void getCountryInfo(LifecycleOwner lifecycleOwner, String userId, ApiCallBack<List<PCDBean>> callBack) {
        ApiUtils.getAddressApi().getPCDData(userId, TYPE_COUNTRY, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
