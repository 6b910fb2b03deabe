/*
 * Second step of password reset: takes the OTP and a new password for the phone passed in by
 * newIntent, validates them locally, and sends a reset request carrying the device's ANDROID_ID.
 * The country code and phone come only from the launching Intent, are read in initData, and are
 * used by both resend and submit. One OnSingleClickListener serves both buttons and tells them
 * apart by view identity. A text watcher mirrors the typed code into four display boxes. Presenter
 * results come back through the View methods, which hide progress and either show a message or,
 * after a successful reset, open the login screen.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityResetPasswordOtpBinding;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnSingleClickListener;

public class OtpForgotPasswordActivity extends BaseActivity<ActivityResetPasswordOtpBinding> implements OtpForgotPasswordContract.View {

    /**
     * Extra keys shared by newIntent and initData; both must use the same names or the values read
     * back are null.
     */
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_PHONE = "phone";

    private OtpForgotPasswordPresenter mPresenter;
    /**
     * Filled from the Intent in initData; null when the activity was started without newIntent's
     * extras.
     */
    private String countryCode;
    private String phone;

    public static Intent newIntent(Context context, String countryCode, String phone) {
        Intent intent = new Intent(context, OtpForgotPasswordActivity.class);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_PHONE, phone);
        return intent;
    }

    private OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Resend shows progress before the call; onResendOtpSuccess or onResendOtpFailure
            // hides it.
            if (v == mBinding.btnResendOtp) {
                showProgress();
                mPresenter.resendOtp(OtpForgotPasswordActivity.this, countryCode, phone);
            } else if (v == mBinding.btnSubmit) {
                // Checks run in order and stop at the first failure. For example, "abc12345" with
                // a matching confirmation has a digit, a lowercase letter, length 8 and no
                // whitespace, so it reaches resetPassword. Only lowercase letters satisfy the
                // letter check, so "ABC12345" is rejected.
                if (mBinding.etCode.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar("OTP field is empty");
                } else if (mBinding.etNewPassword.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar("Password field is empty");
                } else if (mBinding.etConfirmNewPassword.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar("Confirm field is empty");
                } else if (!mBinding.etNewPassword.getText().toString().equals(mBinding.etConfirmNewPassword.getText().toString())) {
                    AppUtils.showSnackBar("Password doesn't match");
                } else if (!mBinding.etNewPassword.getText().toString().matches(".*[0-9].*")) {
                    AppUtils.showSnackBar("Password must contain number at least once");
                } else if (!mBinding.etNewPassword.getText().toString().matches(".*[a-z].*")) {
                    AppUtils.showSnackBar("Password must contain letter at least once");
                } else if (mBinding.etNewPassword.getText().toString().length() < 8) {
                    AppUtils.showSnackBar("Password length at least 8 characters");
                } else if (mBinding.etNewPassword.getText().toString().matches(".*\\s.*")) {
                    AppUtils.showSnackBar("Password does not allowed white space");
                } else if (mBinding.etNewPassword.getText().toString().length() > 16) {
                    AppUtils.showSnackBar("Password can only be 15 characters long");
                } else {
                    resetPassword();
                }
            }
        }
    };

    @SuppressLint("HardwareIds")
    private void resetPassword() {
        showProgress();
        String code = mBinding.etCode.getText().toString().trim();
        String newPassword = mBinding.etNewPassword.getText().toString().trim();
        // The same ANDROID_ID lookup as the first step identifies this device in the reset
        // request.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ForgotPasswordRequest request = new ForgotPasswordRequest();
        request.setDeviceId(deviceId);
        request.setCountryCode(countryCode);
        request.setPhone(phone);
        request.setCode(code);
        request.setNewPassword(newPassword);
        mPresenter.resetPassword(this, request);
    }

    @Override
    protected void initData() {
        countryCode = getIntent().getStringExtra(KEY_COUNTRY_CODE);
        phone = getIntent().getStringExtra(KEY_PHONE);
    }

    @Override
    protected void initEvent() {
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each length writes its last character into the matching box and clears the later
                // ones, e.g. "123" sets box 3 and clears box 4. Length 4 writes all four boxes;
                // below that earlier boxes keep what previous keystrokes wrote, and lengths above 4
                // change nothing.
                if (s.toString().length() == 0) {
                    // Empty input, e.g. after deleting the last digit, clears all four boxes.
                    mBinding.tvCode1.setText("");
                    mBinding.tvCode2.setText("");
                    mBinding.tvCode3.setText("");
                    mBinding.tvCode4.setText("");
                }

                if (s.toString().length() == 1) {
                    mBinding.tvCode1.setText(s.toString().substring(0, 1));
                    mBinding.tvCode2.setText("");
                    mBinding.tvCode3.setText("");
                    mBinding.tvCode4.setText("");
                }

                if (s.toString().length() == 2) {
                    mBinding.tvCode2.setText(s.toString().substring(1, 2));
                    mBinding.tvCode3.setText("");
                    mBinding.tvCode4.setText("");
                }

                if (s.toString().length() == 3) {
                    mBinding.tvCode3.setText(s.toString().substring(2, 3));
                    mBinding.tvCode4.setText("");
                }

                if (s.toString().length() == 4) {
                    // Length 4 rewrites every box, so a four-character code pasted at once fills
                    // them all.
                    mBinding.tvCode1.setText(s.toString().substring(0, 1));
                    mBinding.tvCode2.setText(s.toString().substring(1, 2));
                    mBinding.tvCode3.setText(s.toString().substring(2, 3));
                    mBinding.tvCode4.setText(s.toString().substring(3, 4));
                }
            }
        });
        // Both buttons share the listener, which branches on which view was clicked.
        mBinding.btnResendOtp.setOnClickListener(mOnSingleClickListener);
        mBinding.btnSubmit.setOnClickListener(mOnSingleClickListener);
    }

    @Override
    protected void initView() {
        mPresenter = new OtpForgotPasswordPresenter(this);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_reset_password_otp;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    public void onResendOtpFailure(String msg) {
        disProgress();
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onResendOtpSuccess() {
        disProgress();
        AppUtils.showSnackBar(getString(R.string.otp_resend_success));
    }

    @Override
    public void onResetPasswordFailure(String msg) {
        disProgress();
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onResetPasswordSuccess() {
        disProgress();
        AppUtils.showSnackBar(getString(R.string.reset_password_success));
        // Shows the success message, then opens the login screen.
        startActivity(new Intent(this, LoginWithSocialActivity.class));
    }
}
