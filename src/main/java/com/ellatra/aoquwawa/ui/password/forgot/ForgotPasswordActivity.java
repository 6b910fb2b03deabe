/*
 * Collects a country code and phone number, validates them, and asks the server to send a
 * password-reset OTP. On success it opens OtpForgotPasswordActivity with the normalised code and
 * number. On start it looks up the authentication status for this device's ANDROID_ID and
 * pre-fills both country-code views with the returned code prefixed by '+'. The country code
 * normally shows as read-only text; tapping that text ten times swaps in an editable field whose
 * length cap follows what has been typed. Server calls go through ForgotPasswordPresenter, which
 * answers through the View methods here, and each OTP callback hides the progress shown on submit.
 */
package com.ellatra.aoquwawa.ui.password.forgot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityResetPasswordBinding;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.PhoneNumberUtil;

public class ForgotPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> implements ForgotPasswordContract.View {

    /**
     * Created in initView and used by initData and the submit handler; it is null until initView
     * has run.
     */
    private ForgotPasswordPresenter mPresenter;
    /**
     * Counts taps on the read-only country code; the editable field appears only when this reaches
     * exactly 10, and nothing here resets it.
     */
    private int count = 0;
    /** The watcher currently attached to the country code field, if any. */
    private TextWatcher countryCodeWatcher;

    @Override
    @SuppressLint("HardwareIds")
    protected void initData() {
        // ANDROID_ID identifies the device to the status lookup, whose result arrives in
        // onGetAuthenticationStatusSuccess or onGetAuthenticationStatusFailure.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mPresenter.getAuthenticationStatus(this, deviceId);
    }

    @Override
    protected void initEvent() {
        mBinding.tvCountryCode.setOnClickListener(v -> {
            count++;
            // check if the user clicks the 10th time
            if (count == 10) {
                AppUtils.showKeyboard(this); // show keyboard when edit text become visible
                mBinding.etCountryCode.setVisibility(View.VISIBLE);
                mBinding.etCountryCode.requestFocus();
                mBinding.etCountryCode.setCursorVisible(true);
                // Places the cursor after the pre-filled code, e.g. at index 3 for "+65", so
                // typing continues from the end.
                mBinding.etCountryCode.setSelection(mBinding.etCountryCode.getText().toString().length());
                mBinding.tvCountryCode.setVisibility(View.GONE);
            } else {
                // Taps 1 to 9 land here and keep the read-only text showing; after the 10th tap
                // that text view is gone, so this listener stops receiving taps.
                mBinding.etCountryCode.setVisibility(View.GONE);
                mBinding.tvCountryCode.setVisibility(View.VISIBLE);
            }
        });
        mBinding.etCountryCode.setOnFocusChangeListener((v, hasFocus) -> {
            // check if user focused the edit text
            if (hasFocus) {
                // set edit text filter to make user inputs only the value of 3 max if the field is empty
                // and 4 max when user inputs '+' symbol first
                mBinding.etCountryCode.removeTextChangedListener(countryCodeWatcher);
                // The removal just before keeps repeated focus gains from stacking watchers, and
                // the new watcher is stored so the next focus gain can remove it.
                mBinding.etCountryCode.addTextChangedListener(countryCodeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Re-evaluated on every edit: with '+' first the cap is 4, e.g. "+123",
                        // otherwise 3, e.g. "123". An emptied field goes back to 3, which still
                        // lets a leading '+' be typed and then raise the cap to 4.
                        if (mBinding.etCountryCode.getText().toString().length() > 0) {
                            if (mBinding.etCountryCode.getText().toString().charAt(0) == '+') {
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(4);
                                mBinding.etCountryCode.setFilters(filterArray);
                            } else {
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(3);
                                mBinding.etCountryCode.setFilters(filterArray);
                            }
                        } else {
                            InputFilter[] filterArray = new InputFilter[1];
                            filterArray[0] = new InputFilter.LengthFilter(3);
                            mBinding.etCountryCode.setFilters(filterArray);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                // Once focus leaves, the cap goes back to 4, which fits a '+' followed by three
                // digits.
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(4);
                mBinding.etCountryCode.setFilters(filterArray);
            }
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            // Checks run in order: empty phone first, then the country code and phone validated
            // together; only when both pass is progress shown and the OTP requested.
            if (mBinding.etPhone.getText().toString().isEmpty()) {
                AppUtils.showSnackBar(getString(R.string.phone_number_empty));
                return;
            }
            if (!PhoneNumberUtil.isValidPhoneNumber(mBinding.etCountryCode.getText().toString(), mBinding.etPhone.getText().toString())) {
                AppUtils.showSnackBar(getResources().getString(R.string.phone_number_invalid));
                return;
            }
            showProgress();
            // The phone is normalised using the already-normalised country code;
            // onRequestOtpSuccess repeats the same two steps to build the next screen's extras.
            String countryCode = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString().trim());
            String phoneNumber = PhoneNumberUtil.getPhoneNumber(countryCode, mBinding.etPhone.getText().toString().trim());
            mPresenter.requestOtp(this, countryCode, phoneNumber);
        });

        // Opens the login screen; this activity is not finished here.
        mBinding.btnLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginWithSocialActivity.class)));
    }

    @Override
    protected void initView() {
        mPresenter = new ForgotPasswordPresenter(this);
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    public void onGetAuthenticationStatusFailure(String msg) {
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onGetAuthenticationStatusSuccess(AuthenticationStatusData data) {
        // A null payload leaves both country-code views as they were.
        if (data != null) {
            String countryCode = data.getCountryCode();
            // Both views get the same '+'-prefixed value, e.g. "65" becomes "+65", so whichever of
            // them is visible shows it.
            mBinding.etCountryCode.setText(String.format("+%s", countryCode));
            mBinding.tvCountryCode.setText(String.format("+%s", countryCode));
        }
    }

    @Override
    public void onRequestOtpFailure(String msg) {
        disProgress();
        AppUtils.showSnackBar(msg);
    }

    @Override
    public void onRequestOtpSuccess() {
        disProgress();
        String countryCode = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString().trim());
        // Rebuilds the country code and phone from the current fields with the same
        // PhoneNumberUtil steps as the submit handler and hands them to the OTP screen.
        startActivity(OtpForgotPasswordActivity.newIntent(this, countryCode, PhoneNumberUtil.getPhoneNumber(countryCode, mBinding.etPhone.getText().toString().trim())));
    }

    @Override
    public void onRequestOtpFailure(int code, BaseError error) {
        disProgress();
        // A null error still hides the progress but shows no message.
        if (error != null)
            AppUtils.showSnackBar(error.getMessage());
    }
}
