/*
 * Runs the phone-verification screen where the user enters a four-digit code that was sent to
 * their number. initData loads the saved registration state from preferences and goes back to
 * onboarding if that state is missing or invalid. Taps call OtpPresenter, and its results come
 * back through the OtpContract.View callbacks below. Sending a code takes two steps: requestOtp,
 * then sendOtpPendingTime, which starts a countdown on the send button. If requestOtp fails with a
 * text error, the button can switch to fetching SMS data and opening SendSmsActivity; that data is
 * saved, so a later initData confirms it automatically.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import appUtil.AppConfig;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityOtpBinding;
import com.ellatra.aoquwawa.refactor.activity.changephonenumber.ChangePhoneNumberActivity;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.refactor.request.ConfirmOtpRequest;
import com.ellatra.aoquwawa.refactor.response.OtpPendingResponse;
import com.ellatra.aoquwawa.refactor.response.SmsData;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;

public class OtpActivity extends BaseActivity<ActivityOtpBinding> implements OtpContract.View {
    /**
     * countryCode and phone come from the saved state and are replaced after a successful number
     * change; account is only used for the pending-time and SMS-data calls.
     */
    private String countryCode, phone, account;
    private String userId;
    /**
     * isVerify is true only while the entered code has exactly four characters; isTryAnotherMethod
     * makes the send button fetch SMS data instead of requesting a new code.
     */
    private boolean isVerify, isTryAnotherMethod;

    /**
     * Time of the last back press that only showed the exit hint, in milliseconds since the epoch;
     * it starts at 0.
     */
    private long mBackPressed;
    private CountDownTimer countDownTimer;

    private OtpPresenter otpPresenter;

    /**
     * Set while the automatic confirmation started from saved SMS data is in flight, so that its
     * failure only hides progress and shows no message.
     */
    private boolean isConfirmSendSmsOtp = false;

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == mBinding.llChangePhoneNumber) {
                Intent intent = ChangePhoneNumberActivity.createIntentFromOTP(OtpActivity.this);
                changePhoneNumberLauncher.launch(intent);
            } else if (v == mBinding.btnVerify) {
                // Taps on verify do nothing until four characters are entered.
                if (isVerify) {
                    showProgress();
                    // The Android ID is sent in the request and is also part of the hash that
                    // OtpModel.confirmOtp computes.
                    String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    String googleAdvertisingId = PreferenceUtil.getGoogleAdvertisingId(getApplicationContext());
                    String code = mBinding.etCode.getText().toString();
                    String type = ConfirmOtpRequest.TYPE_SMS_OTP;
                    otpPresenter.confirmOtp(OtpActivity.this, deviceId, googleAdvertisingId, countryCode, phone, code, type);
                }
            } else if (v == mBinding.btnSendOtp) {
                if (isTryAnotherMethod) {
                    showProgress();
                    // The number is passed as one string with no separator, e.g. "62" + "8123"
                    // gives "628123".
                    otpPresenter.getSmsData(OtpActivity.this, account, countryCode + phone);
                } else {
                    showProgress();
                    otpPresenter.requestOtp(OtpActivity.this, userId, countryCode, phone);
                }
            }
        }
    };

    /**
     * Must be registered as a field initializer, before the activity starts; on RESULT_OK the new
     * number is read back from the saved state, not from the result intent.
     */
    ActivityResultLauncher<Intent> changePhoneNumberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            RegisterOtpState state = PreferenceUtil.getOtpState(getApplicationContext());
            if (state != null) {
                countryCode = state.getCountryCode();
                phone = state.getPhone();

                displayPhoneNumber(countryCode, phone);

                // Drops any running countdown and restores a plain send button, so a code can be
                // requested for the new number at once.
                isTryAnotherMethod = false;
                stopCountDownTimer();
                updateSendOtpButton();
            }
        }
    });

    private void displayPhoneNumber(String countryCode, String phone) {
        // If either part is empty the previous text stays; e.g. "62" and "8123" show as "+62
        // 8123".
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phone)) {
            mBinding.tvPhone.setText(String.format("+%s %s", countryCode, phone));
        }
    }

    private void displaySuggestion() {
        String value = AppConfig.getOtpType();
        // The comparison ignores case, and any other value, including null, selects the SMS text.
        if ("waba".equalsIgnoreCase(value)) {
            mBinding.tvSendCodeSuggestion.setText(R.string.title_otp_waba);
        } else {
            mBinding.tvSendCodeSuggestion.setText(R.string.title_otp_sms);
        }
    }

    private void handleBaseError(int code, BaseError baseError) {
        if (baseError != null) {
            // A 404 whose error marks the account as not found sends the user back into
            // onboarding; a null baseError shows nothing at all.
            if (404 == code && baseError.isAccountNotFound()) {
                //registration was expired
                OnBoardingUtil.onRegistrationExpired(OtpActivity.this, mBinding.getRoot());
            } else {
                AppUtils.showSnackBar(baseError.getMessage());
            }
        }
    }

    private void onApiError(String text) {
        disProgress();
        AppUtils.showSnackBar(text);
    }

    /**
     * Replaces the countdown with an enabled button. In "waba" mode the button only offers another
     * plain send; otherwise the next tap goes down the SMS-data path.
     */
    private void showTryAnotherMethod() {
        stopCountDownTimer();
        mBinding.btnSendOtp.setEnabled(true);
        mBinding.btnSendOtp.setBackgroundResource(R.mipmap.rect_btn_otp_yellow);
        String type = AppConfig.getOtpType();
        if ("waba".equalsIgnoreCase(type)) {
            isTryAnotherMethod = false;
            mBinding.btnSendOtp.setText(R.string.send_otp);
        } else {
            isTryAnotherMethod = true;
            mBinding.btnSendOtp.setText(R.string.try_another_method);
        }
    }

    private void startCountDownTimer(long duration) {
        stopCountDownTimer();
        // Ticks every 1000 ms, and each tick keeps the button disabled and shows the remaining
        // time; only onFinish enables it again.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.btnSendOtp.setEnabled(false);
                mBinding.btnSendOtp.setBackgroundResource(R.mipmap.rect_btn_otp_black);
                mBinding.btnSendOtp.setText(AppUtils.getDurationString(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mBinding.btnSendOtp.setText(getResources().getString(R.string.send_otp));
                mBinding.btnSendOtp.setEnabled(true);
                mBinding.btnSendOtp.setBackgroundResource(R.mipmap.rect_btn_otp_yellow);

            }
        }.start();
    }

    /**
     * The cancelled timer stays referenced; with no timer yet this does nothing.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no tick touches the binding after the screen is
        // gone.
        stopCountDownTimer();
        super.onDestroy();
    }

    private void updateSendOtpButton() {
        mBinding.btnSendOtp.setEnabled(true);
        mBinding.btnSendOtp.setBackgroundResource(R.mipmap.rect_btn_otp_yellow);
        mBinding.btnSendOtp.setText(getString(R.string.send_otp));
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_otp;
    }

    @Override
    protected void initData() {
        RegisterOtpState state = PreferenceUtil.getOtpState(getApplicationContext());
        // initData uses otpPresenter, which initView creates, so initView must run first.
        if (state != null && state.isValid()) {
            userId = state.getUserId();
            countryCode = state.getCountryCode();
            phone = state.getPhone();
            account = state.getAccount();

            displaySuggestion();
            displayPhoneNumber(countryCode, phone);

            // Saved SMS data means the user went through the send-SMS path earlier, so its code is
            // confirmed at once with the TYPE_SMS_IN_OTP type and no input.
            SmsData smsData = PreferenceUtil.getOtpSmsData(this);
            if (smsData != null) {
                isConfirmSendSmsOtp = true;
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                String googleAdvertisingId = PreferenceUtil.getGoogleAdvertisingId(getApplicationContext());
                String code = smsData.getOtp();
                String type = ConfirmOtpRequest.TYPE_SMS_IN_OTP;
                otpPresenter.confirmOtp(OtpActivity.this, deviceId, googleAdvertisingId, countryCode, phone, code, type);
            }
        } else {
            // Without valid state this screen cannot work, so onboarding is restarted and this
            // activity closes.
            OnBoardingUtil.proceedOnBoarding(OtpActivity.this, true);
            finish();
        }
    }

    @Override
    protected void initEvent() {
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Lengths 1 to 3 write only the newest character and clear the later boxes, so
                // they depend on the earlier boxes already being filled. Length 4 rewrites all
                // four boxes and enables verify. A longer text matches no branch and leaves
                // everything as it was.
                if (editable.toString().length() == 0) {
                    mBinding.tvCode1.setText("");
                    mBinding.tvCode2.setText("");
                    mBinding.tvCode3.setText("");
                    mBinding.tvCode4.setText("");
                    isVerify = false;
                    mBinding.btnVerify.setBackgroundResource(R.mipmap.rect_btn_otp_grey);
                    mBinding.btnVerify.setTextColor(getApplicationContext().getResources().getColor(R.color.color_grey_100));
                }

                if (editable.toString().length() == 1) {
                    mBinding.tvCode1.setText(editable.toString().substring(0, 1));
                    mBinding.tvCode2.setText("");
                    mBinding.tvCode3.setText("");
                    mBinding.tvCode4.setText("");
                    isVerify = false;
                    mBinding.btnVerify.setBackgroundResource(R.mipmap.rect_btn_otp_grey);
                    mBinding.btnVerify.setTextColor(getApplicationContext().getResources().getColor(R.color.color_grey_100));
                }
                if (editable.toString().length() == 2) {
                    mBinding.tvCode2.setText(editable.toString().substring(1, 2));
                    mBinding.tvCode3.setText("");
                    mBinding.tvCode4.setText("");
                    isVerify = false;
                    mBinding.btnVerify.setBackgroundResource(R.mipmap.rect_btn_otp_grey);
                    mBinding.btnVerify.setTextColor(getApplicationContext().getResources().getColor(R.color.color_grey_100));
                }
                if (editable.toString().length() == 3) {
                    mBinding.tvCode3.setText(editable.toString().substring(2, 3));
                    mBinding.tvCode4.setText("");
                    isVerify = false;
                    mBinding.btnVerify.setBackgroundResource(R.mipmap.rect_btn_otp_grey);
                    mBinding.btnVerify.setTextColor(getApplicationContext().getResources().getColor(R.color.color_grey_100));
                }
                if (editable.toString().length() == 4) {
                    mBinding.tvCode1.setText(editable.toString().substring(0, 1));
                    mBinding.tvCode2.setText(editable.toString().substring(1, 2));
                    mBinding.tvCode3.setText(editable.toString().substring(2, 3));
                    mBinding.tvCode4.setText(editable.toString().substring(3, 4));
                    isVerify = true;
                    mBinding.btnVerify.setBackgroundResource(R.mipmap.rect_btn_otp_yellow);
                    mBinding.btnVerify.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
                }
            }
        });

        mBinding.llChangePhoneNumber.setOnClickListener(onSingleClickListener);
        mBinding.btnVerify.setOnClickListener(onSingleClickListener);
        mBinding.btnSendOtp.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        otpPresenter = new OtpPresenter(this);

        String s = getResources().getString(R.string.change_mobile_phone_number);
        SpannableString ss = new SpannableString(s);
        // The underline spans the whole string, from index 0 to its length.
        ss.setSpan(new UnderlineSpan(), 0, s.length(), 0);
        mBinding.tvChangePhone.setText(ss);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits; e.g. presses at t and t+1500 exit, but t+2500 only
        // shows the hint again and restarts the window.
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            AppUtils.showSnackBar(getString(R.string.press_again_to_exit));
        }
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    public void onGetSmsDataSuccess(SmsData object, String msg) {
        disProgress();

        // This phone is the number from the server response that the SMS goes to, while this.phone
        // is the user's own number; both go to SendSmsActivity.
        String phone = object.getPhone();
        String content = object.getText();
        String code = object.getOtp();
        SendSmsActivity.start(OtpActivity.this, countryCode, this.phone, content, phone, code);

        // Saved so that initData on a later start can confirm this code without user input.
        PreferenceUtil.setOtpSmsData(OtpActivity.this, object);
    }

    @Override
    public void onGetSmsDataFailure(String text) {
        disProgress();
        AppUtils.showSnackBar(text);
    }

    @Override
    public void onGetSmsDataFailure(int code, BaseError baseError) {
        disProgress();
        handleBaseError(code, baseError);
    }

    @Override
    public void onConfirmOtpSuccess(UserModel object, String msg) {
        // Progress is not dismissed here because login proceeds from this point.
        OnBoardingUtil.proceedLoginApp(OtpActivity.this, object);
    }

    @Override
    public void onConfirmOtpFailure(String text) {
        // The automatic confirmation fails silently and clears the flag, so later manual failures
        // show their messages again.
        if (isConfirmSendSmsOtp) {
            disProgress();
            isConfirmSendSmsOtp = false;
        } else {
            onApiError(text);
        }
    }

    @Override
    public void onConfirmOtpFailure(int code, BaseError baseError) {
        disProgress();
        if (isConfirmSendSmsOtp) {
            isConfirmSendSmsOtp = false;
        } else {
            handleBaseError(code, baseError);
        }
    }

    @Override
    public void onRequestOtpSuccess(String msg) {
        // Progress stays visible; the chain continues with the pending-time call, whose callbacks
        // dismiss it.
        otpPresenter.sendOtpPendingTime(OtpActivity.this, account, countryCode, phone);
    }

    @Override
    public void onRequestOtpFailure(String text) {
        disProgress();
        AppUtils.showSnackBar(text);

        // Only the text form of the failure offers the other send method; the coded form below
        // only reports the error.
        showTryAnotherMethod();
    }

    @Override
    public void onRequestOtpFailure(int code, BaseError baseError) {
        disProgress();
        handleBaseError(code, baseError);
    }

    @Override
    public void onSendOtpPendingTimeSuccess(OtpPendingResponse object, String msg) {
        disProgress();

        String text = getString(R.string.pass_code_sent_to_registered_phone_number);
        AppUtils.showSnackBar(text);

        // The server time is treated as seconds; e.g. 60 becomes a 60000 ms countdown. The long
        // literal keeps the product from being computed in int.
        long duration = object.getTime() * 1000L;
        startCountDownTimer(duration);
    }

    @Override
    public void onSendOtpPendingTimeFailure(String text) {
        onApiError(text);
    }

    @Override
    public void onSendOtpPendingTimeFailure(int code, BaseError baseError) {
        disProgress();
        handleBaseError(code, baseError);
    }
}
