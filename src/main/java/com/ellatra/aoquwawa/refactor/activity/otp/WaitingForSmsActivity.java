/*
 * Opens the device's SMS app with a prepared message and recipient taken from its Intent, and
 * shows the same details on screen. It then polls the server every five seconds through
 * SmsPresenter until the OTP is confirmed. Success stops polling and continues to login. A coded
 * failure either routes a 404 account-not-found to registration-expired handling or shows a
 * snackbar. The received-OTP link clears the task and opens OtpActivity. Extras are read under
 * SendSmsActivity's keys, which start() writes.
 */
package com.ellatra.aoquwawa.refactor.activity.otp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityWaitingForSmsBinding;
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

public class WaitingForSmsActivity extends BaseActivity<ActivityWaitingForSmsBinding> implements SmsContract.View {

    private SmsPresenter mPresenter;

    /**
     * Polling subscription, stopped on success and in onDestroy. It stays null when initData
     * returns early.
     */
    private Disposable mConfirmOtpDisposable;

    /**
     * Mirrors SendSmsActivity.start and uses its keys, so both screens are launched with the same
     * five values.
     */
    public static void start(Context context, String countryCode, String phone, String messageSend, String phoneSend, String otpSend) {
        Intent intent = new Intent(context, WaitingForSmsActivity.class);
        intent.putExtra(SendSmsActivity.KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(SendSmsActivity.KEY_PHONE, phone);
        intent.putExtra(SendSmsActivity.KEY_MESSAGE_SEND, messageSend);
        intent.putExtra(SendSmsActivity.KEY_PHONE_SEND, phoneSend);
        intent.putExtra(SendSmsActivity.KEY_OTP_SEND, otpSend);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_waiting_for_sms;
    }

    @Override
    protected void initData() {
        String countryCode = getIntent().getStringExtra(SendSmsActivity.KEY_COUNTRY_CODE);
        String phone = getIntent().getStringExtra(SendSmsActivity.KEY_PHONE);
        String messageSend = getIntent().getStringExtra(SendSmsActivity.KEY_MESSAGE_SEND);
        String phoneSend = getIntent().getStringExtra(SendSmsActivity.KEY_PHONE_SEND);
        String otpSend = getIntent().getStringExtra(SendSmsActivity.KEY_OTP_SEND);

        // Without a phone number or a country code, nothing is shown, no SMS app opens and no
        // polling starts.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(countryCode)) {
            return;
        }

        // Uses the same "+country phone" format as SendSmsActivity.
        mBinding.tvPhone.setText(String
                .format("+%s %s", countryCode, phone));
        mBinding.tvContent.setText(messageSend);
        mBinding.tvSendTo.setText(phoneSend);

        // Open the SMS app with the recipient and message pre-filled
        try {
            // ACTION_SENDTO with an smsto: URI targets messaging apps, and the sms_body extra
            // fills in the text. The launch is skipped when no app resolves the intent. The catch
            // keeps an exception from aborting initData, so polling still starts.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + phoneSend));
            intent.putExtra("sms_body", messageSend);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Poll the server every 5 seconds until the OTP is confirmed
        mConfirmOtpDisposable = Observable
                .interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aLong -> {
                    // countryCode, phone and otpSend are locals captured from initData, so every
                    // tick confirms with the values read at creation.
                    String deviceId = Settings.Secure.getString(
                            getContentResolver(), Settings.Secure.ANDROID_ID);
                    String googleAdvertisingId = PreferenceUtil.getGoogleAdvertisingId(getApplicationContext());
                    // mPresenter is assigned in initView. The lambda reads it only when a tick
                    // fires, five seconds after subscription.
                    mPresenter.confirmOtp(this, deviceId, googleAdvertisingId, countryCode, phone, otpSend);
                });
    }

    private final OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Only the received-OTP link is handled here; clicks on any other view are ignored.
            if (view == mBinding.tvIHaveOtp) {
                Intent intent = new Intent(WaitingForSmsActivity.this, OtpActivity.class);
                // Clearing the task also destroys this activity, which ends polling through
                // onDestroy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void initEvent() {
        mBinding.tvIHaveOtp.setOnClickListener(onSingleClickListener);
    }

    @Override
    protected void initView() {
        // Created here rather than in initData, unlike SendSmsActivity. The poll first uses it on
        // its first tick.
        mPresenter = new SmsPresenter(this);

        String text = getResources().getString(R.string.i_received_my_otp);
        SpannableString spannableString = new SpannableString(text);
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
        if (mConfirmOtpDisposable != null) {
            mConfirmOtpDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onConfirmOtpFailure(String errorMessage) {

    }

    @Override
    public void onConfirmOtpFailure(int code, BaseError error) {
        // Routes failures the same way as SendSmsActivity. Null errors are ignored. A 404 with
        // account-not-found goes to registration-expired handling using the root view. Anything
        // else shows the error message, and polling keeps running.
        if (error != null) {
            if (404 == code && error.isAccountNotFound()) {
                OnBoardingUtil.onRegistrationExpired(this, mBinding.getRoot());
            } else {
                AppUtils.showSnackBar(error.getMessage());
            }
        }
    }
}
