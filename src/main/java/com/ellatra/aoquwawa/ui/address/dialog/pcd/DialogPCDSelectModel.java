package com.ellatra.aoquwawa.ui.address.dialog.pcd;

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

public class DialogPCDSelectModel implements DialogSelectPCDContract.Model {

    @Override
    public void getPCDData(LifecycleOwner lifecycleOwner, String account, int type, String provinceId, String cityId,
                           ApiCallBack<List<PCDBean>> callback) {
        ApiUtils.getAddressApi().getPCDData(account, type, provinceId, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback::onResponse, callback::onFailure);
    }
}
