/*
 * Lets a user in the OTP registration flow correct the phone number on record. Saved OTP state
 * supplies the user id, country code and phone shown on load. The change button validates the
 * entered number and, only when the screen was opened through createIntentFromOTP, asks the
 * presenter to send it. The presenter reports back through the View callbacks, where success
 * rewrites the saved OTP state and OTP type and returns the new code and phone to the caller as
 * the activity result.
 */
package com.ellatra.aoquwawa.refactor.activity.changephonenumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import appUtil.AppConfig;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityChangePhoneNumberBinding;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.response.ChangePhoneData;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.PhoneNumberUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;

public class ChangePhoneNumberActivity extends BaseActivity<ActivityChangePhoneNumberBinding> implements ChangePhoneNumberContract.View {
    private static final String KEY_IS_FROM_OTP = "is_from_otp";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_PHONE = "phone";
    /**
     * Filled from the saved OTP state; with no state saved they stay null and the country labels
     * show "+null".
     */
    private String userId;
    private String countryCode;
    private String phone;
    private boolean isFromOtp;

    /**
     * Counts taps on the country-code label and is never reset within this instance.
     */
    private int count = 0;

    private ChangePhoneNumberPresenter presenter;

    /**
     * Sets the only flag that lets the change button send a request; started any other way, the
     * button validates input but sends nothing.
     */
    public static Intent createIntentFromOTP(Context context){
        Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
        intent.putExtra(KEY_IS_FROM_OTP, true);
        return intent;
    }

    @Override
    protected void initData() {
        isFromOtp = getIntent().getBooleanExtra(KEY_IS_FROM_OTP, false);

        RegisterOtpState state = PreferenceUtil.getOtpState(this.getApplicationContext());
        if (state != null){
            userId = state.getUserId();
            countryCode = state.getCountryCode();
            phone = state.getPhone();
        }

        mBinding.tvCountryCode.setText(String.format("+%s", countryCode));
        // The hidden editable field receives the same value because the change button reads the
        // country code from it, not from the label.
        mBinding.etCountryCode.setText(String.format("+%s", countryCode));
        mBinding.etPhone.setText(phone);
    }

    @Override
    protected void initEvent() {
        // The editable country code is revealed on the tenth tap.
        mBinding.tvCountryCode.setOnClickListener(v -> {
            count++;
            // The tenth tap swaps the label for the editable field; since the label is then gone,
            // no later tap arrives, and taps one to nine keep the field hidden.
            if(count == 10){
                mBinding.etCountryCode.setVisibility(View.VISIBLE);
                mBinding.etCountryCode.requestFocus();
                mBinding.etCountryCode.setCursorVisible(true);
                AppUtils.showKeyboard(this);
                // Places the cursor after the last character of the prefilled code.
                mBinding.etCountryCode.setSelection(mBinding.etCountryCode.getText().toString().length());
                mBinding.tvCountryCode.setVisibility(View.GONE);
            }
            else{
                mBinding.etCountryCode.setVisibility(View.GONE);
                mBinding.tvCountryCode.setVisibility(View.VISIBLE);
            }
        });

        mBinding.btnChange.setOnClickListener(v -> {
            String code = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString());
            String extractPhone = PhoneNumberUtil.getPhoneNumber(code, mBinding.etPhone.getText().toString());

            // An invalid number only shows a message; no progress and no request follow.
            if (!PhoneNumberUtil.isValidPhoneNumber(code, extractPhone)){
                AppUtils.showSnackBar(getResources().getString(R.string.phone_number_invalid));
                return;
            }

            if (isFromOtp){
                showProgress();
                // The activity is passed as the lifecycle owner, so the request is dropped when it
                // is destroyed; each View callback dismisses the progress shown above.
                presenter.changePhoneNumber(ChangePhoneNumberActivity.this, userId, code, extractPhone);
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected void initView() {
        presenter = new ChangePhoneNumberPresenter(this);
    }

    @Override
    public void onChangePhoneNumberFailure(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }

    @Override
    public void onChangePhoneNumberSuccess(ChangePhoneData changePhoneData) {
        disProgress();
        AppUtils.showSnackBar("Phone number is updated");
        // Code and phone are parsed again from the fields, the same way as before sending.
        String code = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString());
        String extractPhone = PhoneNumberUtil.getPhoneNumber(code, mBinding.etPhone.getText().toString());

        RegisterOtpState state = PreferenceUtil.getOtpState(this.getApplicationContext());
        if (state != null){
            // Saving the changed state lets later reads of the OTP state, such as initData, see
            // the new number; with no saved state this step is skipped.
            state.changePhoneNumber(code, extractPhone);
            PreferenceUtil.setOtpState(this.getApplicationContext(), state);
        }

        AppConfig.setOtpType(changePhoneData.getOtpType());

        Intent intent = new Intent();
        // The caller reads the new number from these result extras.
        intent.putExtra(KEY_COUNTRY_CODE, code);
        intent.putExtra(KEY_PHONE, extractPhone);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onChangePhoneNumberFailure(int code, BaseError error) {
        disProgress();

        // A null error only dismisses progress; a 404 flagged as account-not-found means the
        // registration expired, and any other error shows its message.
        if (error != null){
            if (404 == code && error.isAccountNotFound()){
                OnBoardingUtil.onRegistrationExpired(this, mBinding.getRoot());
            }
            else {
                AppUtils.showSnackBar(error.getMessage());
            }
        }
    }
}
