/*
 * Presenter that passes a PCDBean request to its own DialogPCDSelectModel and routes the
 * ApiCallBack result to the view: the list on success, the message on failure.
 */
package com.ellatra.aoquwawa.ui.address.dialog.pcd;

import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.base.BasePresenter;
import com.ellatra.aoquwawa.network.ApiCallBack;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;

import java.util.List;

public class DialogSelectPCDPresenter extends BasePresenter<DialogSelectPCDContract.View> implements DialogSelectPCDContract.Presenter {

    private final DialogPCDSelectModel model = new DialogPCDSelectModel();

    DialogSelectPCDPresenter(DialogSelectPCDContract.View view) {
        super(view);
    }

    @Override
    public void getPCDData(LifecycleOwner lifecycleOwner, String account, int type, String provinceId, String cityId) {
        model.getPCDData(lifecycleOwner, account, type, provinceId, cityId, new ApiCallBack<List<PCDBean>>() {
            @Override
            protected void onSuccess(List<PCDBean> data, String msg) {
                // Both callbacks check getView() first, so a result that arrives when the base
                // presenter has no view is dropped.
                if(getView() != null){
                    getView().onGetPCDDataSuccess(data);
                }
            }

            @Override
            protected void onFailure(String msg) {
                if(getView() != null){
                    getView().onGetPCDDataError(msg);
                }
            }
        });
    }
}
