package com.ellatra.aoquwawa.ui.myprize.shipping;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.RawApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.Address;
import com.ellatra.aoquwawa.ui.myprize.model.ShippingFee;
import com.ellatra.aoquwawa.ui.myprize.network.response.ShippingResponse;
import com.ellatra.aoquwawa.util.HashUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShippingModel implements ShippingContract.Model {

    @Override
    public void getAddressList(LifecycleOwner lifecycleOwner, String account, ApiCallBack<List<Address>> callBack) {
        ApiUtils.getAddressApi().getAddressList(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    @Override
    public void getShippingFee(LifecycleOwner lifecycleOwner, String account, String addressId, String items, ApiCallBack<ShippingFee> callBack) {
        ApiUtils.getMyPrizeApi().getShippingFee(account, addressId, items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }

    @Override
    public void shipMyPrizes(LifecycleOwner lifecycleOwner, String account, String addressId, String items, RawApiCallBack<ShippingResponse> callBack) {
        String sign = HashUtil.sha256("|" + HashUtil.SALT_KEY + "|" + account + "|" + items + "|" + addressId + "|");
        ApiUtils.getMyPrizeApi().shipMyPrizes(account, addressId, items, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callBack::onResponse, callBack::onFailure);
    }
}
