/*
 * Contract for loading a PCDBean list in three layers: the Model fetches it and reports through an
 * ApiCallBack, the Presenter takes the same arguments without a callback, and the View receives
 * either the list or an error message.
 */
package com.ellatra.aoquwawa.ui.address.dialog.pcd;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import java.util.List;

public interface DialogSelectPCDContract {

  interface View {
    void onGetPCDDataSuccess(List<PCDBean> data);

    void onGetPCDDataError(String message);
  }

  interface Presenter {
    void getPCDData(
        LifecycleOwner lifecycleOwner,
        String account,
        int type,
        String provinceId,
        String cityId);
  }

  interface Model {
    void getPCDData(
        LifecycleOwner lifecycleOwner,
        String account,
        int type,
        String provinceId,
        String cityId,
        ApiCallBack<List<PCDBean>> callback);
  }

}
