/*
 * Password change screen: when the update button is clicked it reads the three fields, checks
 * them, and asks ChangePasswordPresenter to update the password for the saved account. The
 * presenter answers through onUpdatePasswordSuccess or onUpdatePasswordFailure, and both hide the
 * progress shown at submit and show a snack bar.
 */
package com.ellatra.aoquwawa.ui.password.change;

import android.content.Intent;
import android.text.TextUtils;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityPasswordChangeBinding;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

/**
 * パスワード変更ページ
 */
public class ChangePasswordActivity extends BaseActivity<ActivityPasswordChangeBinding>
        implements ChangePasswordContract.View {
    private ChangePasswordPresenter mPresenter;

    @Override
    protected void initData() {

    }

    /**
     * Built when the activity is constructed, but it reads mBinding and mPresenter only when a
     * click arrives.
     */
    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(android.view.View v) {
            if (v == mBinding.btnUpdate) {

                // All three inputs are trimmed, so a field of only spaces counts as empty and
                // surrounding spaces are not sent.
                String oldPassword = mBinding.etOldPassword.getText().toString().trim();
                String newPassword = mBinding.etNewPassword.getText().toString().trim();
                String confirmNewPassword = mBinding.etConfirmNewPassword.getText().toString().trim();

                // Checks run in order and only the first failing one is shown: old, new and
                // confirm empty, then mismatch. For example, new abc with confirm abd gives
                // password_does_not_match.
                if (TextUtils.isEmpty(oldPassword)) {
                    AppUtils.showSnackBar(getString(R.string.old_password_empty));
                } else if (TextUtils.isEmpty(newPassword)) {
                    AppUtils.showSnackBar(getString(R.string.new_password_empty));
                } else if (TextUtils.isEmpty(confirmNewPassword)) {
                    AppUtils.showSnackBar(getString(R.string.confirm_password_empty));
                }
                else if (!newPassword.equals(confirmNewPassword)) {
                    AppUtils.showSnackBar(getString(R.string.password_does_not_match));
                } else {
                    // Progress stays visible until one of the two view callbacks calls
                    // disProgress.
                    showProgress();
                    String account = UserSaveDate.getSaveDate().getDate("account");
                    mPresenter.updatePassword(ChangePasswordActivity.this
                            ,account ,
                            oldPassword, newPassword);
                }
            }
        }
    };

    @Override
    protected void initEvent() {
        mBinding.btnUpdate.setOnClickListener(mOnSingleClickListener);
    }

    @Override
    protected void initView() {
        mPresenter = new ChangePasswordPresenter(this);
        setTitle(getResources().getString(R.string.change_password));
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_password_change;
    }

    @Override
    public void onUpdatePasswordFailure(String errorMsg) {
        disProgress();
        AppUtils.showSnackBar(errorMsg);
    }

    @Override
    public void onUpdatePasswordSuccess() {
        disProgress();
        AppUtils.showSnackBar(getString(R.string.password_has_been_changed));
        // Opens HomeActivity after a success; this activity is not finished here.
        startActivity(new Intent(this, HomeActivity.class));
    }
}
