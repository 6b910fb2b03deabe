/*
 * Phone-and-password sign-in screen. On start it asks the presenter for a country code tied to the
 * device id and shows it with a leading plus in both the label and a hidden editable field.
 * Tapping sign in validates the input, builds a LoginWithPhoneRequest and passes it to the
 * presenter, whose callbacks land back in the View methods here. Progress is shown once input
 * passes validation and hidden again only on failure, since success hands control to the
 * onboarding flow. Other buttons open the social sign-up and forgot-password screens.
 */
package com.ellatra.aoquwawa.refactor.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityLoginWithPhoneBinding;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.LoginWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.response.AuthenticationStatusData;
import com.ellatra.aoquwawa.ui.password.forgot.ForgotPasswordActivity;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PhoneNumberUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import java.net.HttpURLConnection;

public class LoginWithPhoneActivity extends BaseActivity<ActivityLoginWithPhoneBinding> implements LoginWithPhoneContract.View {

    /**
     * Counts taps on the country code label; only the tenth tap reveals the editable field, and
     * since the label is then hidden the count stops growing.
     */
    private int count = 0;
    private LoginWithPhonePresenter presenter;
    /**
     * Watcher currently attached to the country code field, kept so it can be removed before a new
     * one is added on the next focus gain.
     */
    private TextWatcher countryCodeWatcher;

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_login_with_phone;
    }

    @SuppressLint("HardwareIds")
    private void loginWithPhone() {
        // Validation uses the untrimmed text, while the request below uses trimmed values; on
        // failure nothing is sent and no progress is shown.
        if (!PhoneNumberUtil.isValidPhoneNumber(mBinding.etCountryCode.getText().toString(), mBinding.etPhone.getText().toString())) {
            AppUtils.showSnackBar(getResources().getString(R.string.phone_number_invalid));
            return;
        }
        showProgress();
        // The country code is normalised first because getPhoneNumber takes it as input to build
        // the phone value.
        String countryCode = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString().trim());
        String phoneNumber = PhoneNumberUtil.getPhoneNumber(countryCode, mBinding.etPhone.getText().toString().trim());

        LoginWithPhoneRequest request = new LoginWithPhoneRequest();
        // The device id set here is also part of the signature LoginWithPhoneModel computes, so it
        // must be set before the request is passed on.
        request.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setGoogleAdvertisingId(PreferenceUtil.getGoogleAdvertisingId(getApplicationContext()));
        request.setCountryCode(countryCode);
        request.setPhone(phoneNumber);
        request.setPassword(mBinding.etPassword.getText().toString().trim());
        presenter.loginWithPhone(this, request);
    }

    @Override
    protected void initData() {
        // The country code lookup is keyed by the same ANDROID_ID that login later sends as the
        // device id.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        presenter.getCountryCode(this, deviceId);
    }

    @Override
    protected void initEvent() {
        // The editable country code field is revealed after ten taps on the label
        mBinding.tvCountryCode.setOnClickListener(view -> {
            count += 1;
            if (count == 10) {
                mBinding.etCountryCode.setVisibility(View.VISIBLE);
                mBinding.etCountryCode.requestFocus();
                mBinding.etCountryCode.setCursorVisible(true);
                AppUtils.showKeyboard(this);
                mBinding.etCountryCode.setSelection(mBinding.etCountryCode.getText().toString().length());
                mBinding.tvCountryCode.setVisibility(View.GONE);
            } else {
                // Taps one to nine keep the label shown and the field hidden.
                mBinding.etCountryCode.setVisibility(View.GONE);
                mBinding.tvCountryCode.setVisibility(View.VISIBLE);
            }
        });

        mBinding.etCountryCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // A watcher is registered each time the field gains focus, replacing the previous one.
                if (countryCodeWatcher != null) {
                    mBinding.etCountryCode.removeTextChangedListener(countryCodeWatcher);
                }
                mBinding.etCountryCode.addTextChangedListener(countryCodeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The length limit follows the current text: four characters when it
                        // starts with a plus, three otherwise or when empty; for example "+12" and
                        // "12" each allow one more character.
                        if (mBinding.etCountryCode.getText().toString().length() > 0) {
                            if (mBinding.etCountryCode.getText().toString().startsWith("+")) {
                                InputFilter[] filterArray = {
                                        new InputFilter.LengthFilter(4), //Filter to 4 characters
                                };
                                mBinding.etCountryCode.setFilters(filterArray);
                            } else {
                                InputFilter[] filterArray = {
                                        new InputFilter.LengthFilter(3), //Filter to 3 characters
                                };
                                mBinding.etCountryCode.setFilters(filterArray);
                            }
                        } else {
                            InputFilter[] filterArray = {
                                    new InputFilter.LengthFilter(3), //Filter to 3 characters
                            };
                            mBinding.etCountryCode.setFilters(filterArray);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                // Without focus the limit goes back to four, so a plus sign with up to three
                // digits fits.
                InputFilter[] filterArray = {
                        new InputFilter.LengthFilter(4), //Filter to 4 characters
                };
                mBinding.etCountryCode.setFilters(filterArray);
            }
        });

        // All three buttons share one OnSingleClickListener, which tells them apart by view
        // identity.
        mBinding.btnSignIn.setOnClickListener(onSingleClickListener);
        mBinding.btnRegister.setOnClickListener(onSingleClickListener);
        mBinding.btnForgotPassword.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        // The presenter is created here; initData and the click handlers use it, so they depend on
        // this having run first.
        presenter = new LoginWithPhonePresenter(this);
    }

    @Override
    public void onGetCountryCodeFailure(String message) {
        // On failure the fields keep whatever text the layout gives them.
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onGetCountryCodeSuccess(AuthenticationStatusData data) {
        if (null != data) {
            String countryCode = data.getCountryCode();
            // The returned code gets a leading plus in both views; for example a code of 1 shows
            // as "+1".
            mBinding.etCountryCode.setText(String.format("+%s", countryCode));
            mBinding.tvCountryCode.setText(String.format("+%s", countryCode));
        }
    }

    @Override
    public void onLoginWithPhoneFailure(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onLoginWithPhoneSuccess(UserModel data) {
        // Progress is not hidden here; OnBoardingUtil.proceedLoginApp takes over with the returned
        // user.
        OnBoardingUtil.proceedLoginApp(this, data);
    }

    @Override
    public void onLoginWithPhoneFailure(int code, BaseError error) {
        disProgress();
        // A null error only hides the progress indicator; otherwise the error's own message is
        // shown.
        if (null != error) {
            if (HttpURLConnection.HTTP_NOT_FOUND == code && error.isAccountNotFound()) {
                AppUtils.showSnackBar(error.getMessage());
            } else {
                AppUtils.showSnackBar(error.getMessage());
            }
        }
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.btnSignIn) {
                AppUtils.hideKeyboard(LoginWithPhoneActivity.this);
                loginWithPhone();
            } else if (v == mBinding.btnRegister) {
                // Register leads to the social login screen rather than a phone sign-up form.
                Intent intent = new Intent(LoginWithPhoneActivity.this, LoginWithSocialActivity.class);
                startActivity(intent);
            } else if (v == mBinding.btnForgotPassword) {
                Intent intent = new Intent(LoginWithPhoneActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        }
    };
}
