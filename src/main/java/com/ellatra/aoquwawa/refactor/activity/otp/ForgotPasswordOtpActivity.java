/*
 * Collects a reset code and a new password for the phone number passed in the launching intent,
 * checks them locally and hands a request to ForgotPasswordOtpPresenter. initView creates the
 * presenter and binds the views, initData reads the phone extra, and initEvent attaches listeners
 * to the views bound in initView, so initView must run before initEvent. Before each network call
 * a progress indicator is shown; the presenter reports back through onConfirmOtpSuccess,
 * onSendOtpSuccess or onFailed, each of which dismisses it. A confirmed reset opens
 * SignInActivity.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.refactor.activity.login.SignInActivity;
import com.ellatra.aoquwawa.refactor.request.ForgotPasswordRequest;
import com.ellatra.aoquwawa.util.StringUtil;

public class ForgotPasswordOtpActivity extends BaseActivity {
    private LinearLayout resendOtp;
    private TextView submitBtn;
    /**
     * The only field that holds the typed code; the four code TextViews display its characters.
     */
    private EditText mEtCode;
    private TextView mTvCode1;
    private EditText newPassword;
    private EditText confirmPassword;
    private TextView mTvCode2;
    private TextView mTvCode3;
    private TextView mTvCode4;
    private ForgotPasswordOtpPresenter forgotPasswordOtpPresenter;
    /**
     * Read from the "phone" intent extra and sent unchanged by both the resend and the confirm
     * requests; it is null if the extra was not supplied.
     */
    private String phone;

    @Override
    protected void initView() {
        forgotPasswordOtpPresenter = new ForgotPasswordOtpPresenter(this);
        mEtCode = findViewById(R.id.et_code);
        mTvCode1 = findViewById(R.id.tv_code1);
        mTvCode2 = findViewById(R.id.tv_code2);
        mTvCode3 = findViewById(R.id.tv_code3);
        mTvCode4 = findViewById(R.id.tv_code4);
        resendOtp = findViewById(R.id.resendOtp);
        newPassword = findViewById(R.id.newPasswordEdt);
        confirmPassword = findViewById(R.id.confirmNewPasswordEdt);
        submitBtn = findViewById(R.id.submitBtn);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_otp_reset_password;
    }

    @Override
    protected void initEvent() {
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Mirrors the hidden code field into four single-character boxes. Lengths 1 to 3 write
            // only the newest character and clear the boxes after it; length 4 writes all four
            // boxes. Lengths above four leave the boxes as they are.
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, for example after the code is deleted, blanks all four boxes.
                if (editable.toString().length() == 0) {
                    mTvCode1.setText("");
                    mTvCode2.setText("");
                    mTvCode3.setText("");
                    mTvCode4.setText("");
                }

                if (editable.toString().length() == 1) {
                    mTvCode1.setText(editable.toString().substring(0, 1));
                    mTvCode2.setText("");
                    mTvCode3.setText("");
                    mTvCode4.setText("");
                }
                if (editable.toString().length() == 2) {
                    mTvCode2.setText(editable.toString().substring(1, 2));
                    mTvCode3.setText("");
                    mTvCode4.setText("");
                }
                if (editable.toString().length() == 3) {
                    mTvCode3.setText(editable.toString().substring(2, 3));
                    mTvCode4.setText("");
                }
                // A full code such as "4821" rewrites every box as 4, 8, 2 and 1, so a code pasted
                // in one step still shows in all four boxes.
                if (editable.toString().length() == 4) {
                    mTvCode1.setText(editable.toString().substring(0, 1));
                    mTvCode2.setText(editable.toString().substring(1, 2));
                    mTvCode3.setText(editable.toString().substring(2, 3));
                    mTvCode4.setText(editable.toString().substring(3, 4));
                }
            }
        });

        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's onSendOtpSuccess or onFailed callbacks dismiss this indicator.
                showProgress();
                forgotPasswordOtpPresenter.sendOTP(phone);
            }
        });


        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and only the first failing one is reported. For
                // example, "abcdefgh" typed twice fails the digit check, while "abc12345" passes
                // the digit, lowercase, length and whitespace checks and reaches confirmOtp.
                if (mEtCode.getText().toString().isEmpty()) {
                    showToast("OTP field is empty");
                } else if (newPassword.getText().toString().isEmpty()) {
                    showToast("Password field is empty");
                } else if (confirmPassword.getText().toString().isEmpty()) {
                    showToast("Confirm field is empty");
                } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                    showToast("Password doesn't match");
                } else if (!newPassword.getText().toString().matches(".*[0-9].*")) {
                    showToast("Password must contain number at least once");
                } else if (!newPassword.getText().toString().matches(".*[a-z].*")) {
                    showToast("Password must contain lowercase letter at least once");
                } else if (newPassword.getText().toString().length() < 8) {
                    showToast("Password length at least 8 characters");
                } else if (newPassword.getText().toString().matches("(?s).*\\s.*")) {
                    showToast("Password does not allowed white space");
                } else if (newPassword.getText().toString().length() > 16) {
                    showToast("Password can only be 15 characters long");
                } else {
                    confirmOtp();
                }

            }
        });
    }

    /**
     * Called by the presenter when the reset request returns status 200.
     */
    public void onConfirmOtpSuccess() {
        disProgress();
        startActivity(new Intent(this, SignInActivity.class));
    }

    /**
     * The message is either the response body's message or the HTTP reason phrase, depending on
     * which check failed in the presenter.
     */
    public void onFailed(String message) {
        disProgress();
        showToast(message);
    }

    public void onSendOtpSuccess() {
        disProgress();
        showToast("Resend OTP success");
    }

    /**
     * Builds the reset request from the current field values; it runs only after every submit
     * check has passed.
     */
    private void confirmOtp() {
        showProgress();
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        // The code goes through StringUtil.removeSpace before sending, while the new password is
        // sent exactly as typed.
        forgotPasswordRequest.setCode(StringUtil.removeSpace(mEtCode.getText().toString()));
        // The ANDROID_ID value is also part of the hash the presenter builds, so the same value
        // must be in both the request and the hash.
        forgotPasswordRequest.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        forgotPasswordRequest.setNewPassword(newPassword.getText().toString());
        forgotPasswordRequest.setPhone(phone);
        forgotPasswordOtpPresenter.confirmOtp(forgotPasswordRequest);
    }
}
