package com.ellatra.aoquwawa.ui.address;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressListModel implements AddressListContract.Model {

    @Override
    public void getAddressList(LifecycleOwner lifecycleOwner, String account, ApiCallBack<List<Address>> callBack) {
        ApiUtils.getAddressApi().getAddressList(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    @Override
    public void setDefaultAddress(LifecycleOwner lifecycleOwner, String account, String id, ApiCallBack<String> callBack) {
        ApiUtils.getAddressApi().setDefaultAddress(account, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    @Override
    public void deleteAddress(LifecycleOwner lifecycleOwner, String account, String id, ApiCallBack<Object> callBack) {
        String signature = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|" + id + "|");
        ApiUtils.getAddressApi().deleteAddress(account, id, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
