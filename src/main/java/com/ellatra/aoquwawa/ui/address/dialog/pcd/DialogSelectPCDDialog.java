/*
 * Bottom dialog that shows a PCDBean list and hands the tapped entry to its caller. onCreate
 * builds the layout and a DialogSelectPCDPresenter, then requests data. The presenter answers
 * through onGetPCDDataSuccess or onGetPCDDataError, and a success installs a fresh PCDAdapter
 * whose clicks go to PCDDialogCallback. The dialog stays open after a selection.
 */
package com.ellatra.aoquwawa.ui.address.dialog.pcd;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogBottomSelectBinding;
import com.ellatra.aoquwawa.ui.address.model.PCDBean;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;

import java.util.List;

public class DialogSelectPCDDialog extends Dialog implements DialogSelectPCDContract.View{

    /**
     * The hosting activity, given to the presenter as the lifecycle owner of each request.
     */
    private final LifecycleOwner lifecycleOwner;
    private DialogBottomSelectBinding mBinding;
    private DialogSelectPCDPresenter mPresent;
    private final PCDDialogCallback pcdDialogCallback;

    /**
     * Not final because getPCDList overwrites it, so the adapter built on success uses the type of
     * the latest request.
     */
    private int type;
    private final String province;
    private final String city;

    private void setEventListeners() {
        mBinding.tvClose.setOnClickListener(v -> dismiss());
    }

    /**
     * mPresent is created in onCreate, so call this only after the dialog has been created. The
     * province and city given here apply to this request only, while the fields keep the
     * constructor values.
     */
    public void getPCDList(int type, String province, String city){
        this.type = type;
        String account = UserSaveDate.getSaveDate().getDate("account");
        mPresent.getPCDData(lifecycleOwner, account, type, province, city);
    }

    public DialogSelectPCDDialog(@NonNull AppCompatActivity context, int type, String province, String city, PCDDialogCallback pcdDialogCallback) {
        super(context, R.style.dialog_bottom_to_center);
        this.lifecycleOwner = context;
        this.type = type;
        this.province = province;
        this.city = city;
        this.pcdDialogCallback = pcdDialogCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottom_select, null, false);
        setContentView(mBinding.getRoot());
        mPresent = new DialogSelectPCDPresenter(this);
        setEventListeners();
        getPCDList(type, province, city);
    }

    /**
     * Each success builds a new adapter and replaces any list shown before. A null callback turns
     * taps into no-ops.
     */
    @Override
    public void onGetPCDDataSuccess(List<PCDBean> data) {
        PCDAdapter pcdAdapter = new PCDAdapter(type, data, (type1, pcdBean) -> {
            if(null != pcdDialogCallback){
                pcdDialogCallback.onPCDDataSelected(type1, pcdBean);
            }
        });
        mBinding.recyclerview.setAdapter(pcdAdapter);
    }

    @Override
    public void onGetPCDDataError(String message) {
        AppUtils.showSnackBar(message);
    }

    public interface PCDDialogCallback{
        void onPCDDataSelected(int type, PCDBean pcdBean);
    }

}
