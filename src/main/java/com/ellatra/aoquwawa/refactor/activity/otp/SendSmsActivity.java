/*
 * Shows the phone number, the message text and the destination number passed in through its
 * Intent. From initData onward it polls the server every five seconds to confirm the OTP through
 * SmsPresenter. A successful confirmation stops polling and hands the returned user to the login
 * flow. A 404 with an account-not-found error goes to registration-expired handling, and other
 * coded errors show a snackbar. The send button moves to WaitingForSmsActivity and closes this
 * screen, while the received-OTP link restarts the task at OtpActivity.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivitySendSmsBinding;
import com.ellatra.aoquwawa.refactor.base.BaseError;
import com.ellatra.aoquwawa.refactor.model.UserModel;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.OnBoardingUtil;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SendSmsActivity extends BaseActivity<ActivitySendSmsBinding> implements SmsContract.View {

    /**
     * Intent extra keys. WaitingForSmsActivity reuses them, so both screens read the same five
     * values.
     */
    public static final String KEY_COUNTRY_CODE = "country_code";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_MESSAGE_SEND = "message_send";
    public static final String KEY_PHONE_SEND = "phone_send";
    public static final String KEY_OTP_SEND = "otp_send";

    private SmsPresenter mPresenter;

    /**
     * Handle to the polling subscription, kept so polling can be stopped on success and in
     * onDestroy.
     */
    private Disposable mConfirmOtpDisposable;

    private String countryCode;
    private String phone;
    private String messageSend;
    private String phoneSend;
    private String otpSend;

    /**
     * Stores all five values as string extras under the keys above. initData reads them back, so
     * any new value must be added in both places.
     */
    public static void start(Context context, String countryCode, String phone, String messageSend, String phoneSend, String otpSend) {
        Intent intent = new Intent(context, SendSmsActivity.class);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_MESSAGE_SEND, messageSend);
        intent.putExtra(KEY_PHONE_SEND, phoneSend);
        intent.putExtra(KEY_OTP_SEND, otpSend);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_send_sms;
    }

    @Override
    protected void initData() {
        // Created before the poll below starts, because each tick calls into it.
        mPresenter = new SmsPresenter(this);

        this.countryCode = getIntent().getStringExtra(KEY_COUNTRY_CODE);
        this.phone = getIntent().getStringExtra(KEY_PHONE);
        this.messageSend = getIntent().getStringExtra(KEY_MESSAGE_SEND);
        this.phoneSend = getIntent().getStringExtra(KEY_PHONE_SEND);
        this.otpSend = getIntent().getStringExtra(KEY_OTP_SEND);

        // Example: country code 84 and phone 912345678 render as +84 912345678.
        mBinding.tvPhone.setText(String
                .format("+%s %s", countryCode, phone));
        mBinding.tvContent.setText(this.messageSend);
        mBinding.tvSendTo.setText(this.phoneSend);

        // Poll the server every 5 seconds until the OTP is confirmed
        mConfirmOtpDisposable = Observable
                .interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aLong -> {
                    // Runs on the main thread. The first tick comes five seconds after
                    // subscription, because interval emits only after its first period. The device
                    // id and advertising id are read again on every tick, and otpSend is sent as
                    // the code.
                    String deviceId = Settings.Secure.getString(
                            getContentResolver(), Settings.Secure.ANDROID_ID);
                    String googleAdvertisingId = PreferenceUtil.getGoogleAdvertisingId(getApplicationContext());
                    mPresenter.confirmOtp(this, deviceId, googleAdvertisingId, countryCode, phone, this.otpSend);
                });
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Sends the same five values on to the waiting screen, which starts its own poll.
            // finish() closes this screen so Back does not return here.
            if (view == mBinding.btnSendSms) {
                WaitingForSmsActivity.start(SendSmsActivity.this, countryCode, phone, messageSend, phoneSend, otpSend);
                finish();
            } else if (view == mBinding.tvIHaveOtp) {
                // NEW_TASK together with CLEAR_TASK discards the whole back stack, including this
                // activity, so OtpActivity becomes the only screen.
                Intent intent = new Intent(SendSmsActivity.this, OtpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void initEvent() {
        mBinding.btnSendSms.setOnClickListener(onSingleClickListener);
        mBinding.tvIHaveOtp.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        String text = getResources().getString(R.string.i_received_my_otp);
        SpannableString spannableString = new SpannableString(text);
        // Spans the whole string, from index 0 to its length, so the entire text is underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        mBinding.tvIHaveOtp.setText(spannableString);
    }

    @Override
    public void onConfirmOtpSuccess(UserModel data, String message) {
        // Stops polling so no further confirmations are sent once the login step begins.
        if (mConfirmOtpDisposable != null) {
            mConfirmOtpDisposable.dispose();
        }
        OnBoardingUtil.proceedLoginApp(this, data);
    }

    @Override
    protected void onDestroy() {
        // AutoDispose also ends the stream at ON_DESTROY. Calling dispose a second time on an
        // already disposed stream has no effect.
        if (mConfirmOtpDisposable != null) {
            mConfirmOtpDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Left empty: failures that carry only a message give no feedback, and polling continues.
     */
    @Override
    public void onConfirmOtpFailure(String errorMessage) {

    }

    @Override
    public void onConfirmOtpFailure(int code, BaseError error) {
        // A null error is ignored. A 404 whose error reports the account as not found goes to
        // registration-expired handling. Any other coded error, including a 404 for another
        // reason, shows its message in a snackbar. Polling is not stopped in any of these cases.
        if (error != null) {
            if (404 == code && error.isAccountNotFound()) {
                OnBoardingUtil.onRegistrationExpired(this, mBinding.getRoot());
            } else {
                AppUtils.showSnackBar(error.getMessage());
            }
        }
    }
}
