/*
 * Collects sign-up details for either a phone-based account or a social-login account, checks them
 * on the device and hands a built request to RegisterPresenter, which reports back through
 * onRegisterSuccess or onFail. The type extra passed to start picks the mode: "PHONE" keeps the
 * name and password fields, while any other value hides them and requires birthday and gender
 * instead. initData reads the extras and asks the server for this device's country code, and
 * initView creates the presenter that register uses. On success the returned account is saved as
 * OTP state and the task is replaced with the OTP screen.
 */
package com.ellatra.aoquwawa.refactor.activity.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import appUtil.AppConfig;

import com.appsflyer.AppsFlyerLib;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivityRegisterBinding;
import com.ellatra.aoquwawa.network.ApiUtils;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.refactor.activity.login.LoginWithSocialActivity;
import com.ellatra.aoquwawa.refactor.activity.otp.OtpActivity;
import com.ellatra.aoquwawa.refactor.request.RegisterWithPhoneRequest;
import com.ellatra.aoquwawa.refactor.request.RegisterWithSocialRequest;
import com.ellatra.aoquwawa.refactor.response.RegisterResponse;
import com.ellatra.aoquwawa.ui.my.editaccount.helper.DatetimePickerDialog;
import com.ellatra.aoquwawa.ui.my.editaccount.helper.GenderDialog;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.EmailUtil;
import com.ellatra.aoquwawa.util.PhoneNumberUtil;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Intent extra keys shared by start and initData; both sides must use the same strings or the
     * extras read back as null.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_TOKEN = "token";

    /**
     * Only the exact value "PHONE" selects phone registration; any other value, including null,
     * takes the social branch and is sent as the request type.
     */
    private String type;
    /**
     * Passed through unchanged into the social request and not used in phone mode.
     */
    private String token;
    /**
     * Stays null until the getCountryCode response arrives, so a submit made before then sends a
     * null ISO code.
     */
    private String isoCountryCode;

    /**
     * Number of taps on the country code label; the tenth tap swaps the label for the editable
     * field.
     */
    private int count = 0;
    /**
     * Kept so the focus listener can remove the previous watcher before adding a new one; without
     * that, each focus gain would stack another watcher.
     */
    private TextWatcher countryCodeWatcher;

    private RegisterPresenter presenter;

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_register;
    }

    /**
     * Looks up the authentication status by the device's ANDROID_ID on an IO thread and handles
     * the result on the main thread. AutoDispose cancels the subscription at ON_DESTROY so a late
     * reply does not touch a destroyed view. Both the label and the editable field get the code
     * with a leading plus, e.g. "62" becomes "+62". Errors are only printed, so the fields keep
     * their layout defaults.
     */
    private void getCountryCode() {
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(RegisterActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiUtils.getServiceApi().getAuthenticationStatus(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(r ->
                                runOnUiThread(() -> {
                                    isoCountryCode = r.getData().getIsoCountryCode();
                                    String countryCode = r.getData().getCountryCode();
                                    mBinding.etCountryCode.setText(String.format("+%s", countryCode));
                                    mBinding.tvCountryCode.setText(String.format("+%s", countryCode));
                                }),
                        Throwable::printStackTrace);
    }

    @SuppressLint("HardwareIds")
    private void register() {
        // Each branch runs its checks in order and stops at the first failure, showing one
        // snackbar. The request is built and sent only when every check passes.
        if ("PHONE".equals(type)) {
            // Name length is measured after trimming, so "  Al  " counts as 2 characters and is
            // rejected.
            if (mBinding.etName.getText().toString().trim().isEmpty()) AppUtils.showSnackBar("Name field is empty");
            else if (mBinding.etName.getText().toString().trim().length() < 4) AppUtils.showSnackBar("Name field must be at least 4 characters");
            else if (mBinding.etPhoneNumber.getText().toString().isEmpty())
                AppUtils.showSnackBar("Phone field is empty");
            else if (!PhoneNumberUtil.isValidPhoneNumber(mBinding.etCountryCode.getText().toString(), mBinding.etPhoneNumber.getText().toString()))
                AppUtils.showSnackBar(getResources().getString(R.string.phone_number_invalid));
            else if (mBinding.etEmail.getText().toString().trim().isEmpty())
                AppUtils.showSnackBar("Email field is empty");
            else if (!EmailUtil.isValidEmail(mBinding.etEmail.getText().toString().trim()))
                AppUtils.showSnackBar("Invalid email address");
            else if (mBinding.etPassword.getText().toString().trim().isEmpty())
                AppUtils.showSnackBar("Password field is empty");
            else if (mBinding.etConfirmPassword.getText().toString().trim().isEmpty())
                AppUtils.showSnackBar("Confirm password field is empty");
            else if (!mBinding.etPassword.getText().toString().trim().equals(mBinding.etConfirmPassword.getText().toString().trim()))
                AppUtils.showSnackBar("Password doesn't match");
            else if (!mBinding.etPassword.getText().toString().matches(".*[0-9].*"))
                AppUtils.showSnackBar("Password must contain number at least once");
            else if (!mBinding.etPassword.getText().toString().matches(".*[a-z].*"))
                AppUtils.showSnackBar("Password must contain lowercase letter at least once");
            else if (mBinding.etPassword.getText().length() < 8)
                AppUtils.showSnackBar("Password length at least 8 characters");
            else if (!mBinding.etPassword.getText().toString().matches("\\S+"))
                AppUtils.showSnackBar("Password does not allowed white space");
            else if (mBinding.etPassword.getText().toString().length() > 16)
                AppUtils.showSnackBar("Password can only be 15 characters long");
            else {
                // Progress stays up until onFail or onRegisterSuccess dismisses it.
                showProgress(false);
                String email = mBinding.etEmail.getText().toString().trim();
                // Because the earlier "\S+" check rejects any whitespace, trimming here never
                // changes a password that reached this point. For example, "abc12345" passes with
                // one digit, lowercase letters, length 8 and no spaces.
                String password = mBinding.etPassword.getText().toString().trim();
                String name = mBinding.etName.getText().toString().trim();
                // The country code is normalised from the field text, which may carry a leading
                // plus, and the phone number is then rewritten in terms of that code. The exact
                // format comes from PhoneNumberUtil.
                String countryCode = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString().trim());
                String phoneNumber = mBinding.etPhoneNumber.getText().toString().trim();
                phoneNumber = PhoneNumberUtil.getPhoneNumber(countryCode, phoneNumber);

                RegisterWithPhoneRequest request = new RegisterWithPhoneRequest();
                // Device ID, push token and AppsFlyer ID also feed the hash that RegisterPresenter
                // computes, so all three must be set before the presenter is called.
                request.setDeviceId(Settings.Secure.getString(RegisterActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
                request.setPushToken(PreferenceUtil.getPushToken(getApplicationContext()));
                request.setAppsFlyerId(AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext()));
                request.setEmail(email);
                request.setPassword(password);
                request.setName(name);
                request.setCountryCode(countryCode);
                request.setIsoCountryCode(isoCountryCode);
                request.setPhone(phoneNumber);

                presenter.register(request);
            }
        } else {
            // Social mode has no name or password. Birthday and gender are read from the TextViews
            // filled by the picker dialogs, so an empty label means nothing was picked.
            if (mBinding.tvBirthday.getText().toString().isEmpty())
                AppUtils.showSnackBar("Birthday field is empty");
            else if (mBinding.tvGender.getText().toString().isEmpty())
                AppUtils.showSnackBar("Gender field is empty");
            else if (mBinding.etPhoneNumber.getText().toString().isEmpty())
                AppUtils.showSnackBar("Phone field is empty");
            else if (!PhoneNumberUtil.isValidPhoneNumber(mBinding.etCountryCode.getText().toString(), mBinding.etPhoneNumber.getText().toString()))
                AppUtils.showSnackBar(getResources().getString(R.string.phone_number_invalid));
            else if (mBinding.etEmail.getText().toString().trim().isEmpty())
                AppUtils.showSnackBar("Email field is empty");
            else if (!EmailUtil.isValidEmail(mBinding.etEmail.getText().toString().trim()))
                AppUtils.showSnackBar("Invalid email address");
            else {
                showProgress(false);
                String email = mBinding.etEmail.getText().toString().trim();
                String birthday = mBinding.tvBirthday.getText().toString().trim();
                // Gender text is upper-cased before sending, e.g. "Male" becomes "MALE".
                String gender = mBinding.tvGender.getText().toString().trim().toUpperCase();
                String countryCode = PhoneNumberUtil.getCountryCode(mBinding.etCountryCode.getText().toString().trim());
                String phoneNumber = mBinding.etPhoneNumber.getText().toString().trim();
                phoneNumber = PhoneNumberUtil.getPhoneNumber(countryCode, phoneNumber);

                RegisterWithSocialRequest request = new RegisterWithSocialRequest();
                request.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                request.setPushToken(PreferenceUtil.getPushToken(getApplicationContext()));
                request.setAppsFlyerId(AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext()));
                // The type and token from the launching intent identify the social account on the
                // server.
                request.setType(type);
                request.setToken(token);
                request.setEmail(email);
                request.setDob(birthday);
                request.setGender(gender);
                request.setCountryCode(countryCode);
                request.setIsoCountryCode(isoCountryCode);
                request.setPhone(phoneNumber);

                presenter.registerBySosmed(request);
            }

        }

    }

    /**
     * Launches the screen with the three extras. The email must be non-null, though it may be
     * empty, because initData calls trim on it.
     */
    public static void start(Context context, String type, String email, String token) {
        Intent starter = new Intent(context, RegisterActivity.class);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_EMAIL, email);
        starter.putExtra(KEY_TOKEN, token);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        // Clears any OTP SMS data saved in preferences before this registration starts.
        PreferenceUtil.setOtpSmsData(this, null);

        type = getIntent().getStringExtra(KEY_TYPE);
        token = getIntent().getStringExtra(KEY_TOKEN);

        String email = getIntent().getStringExtra(KEY_EMAIL);
        // A non-blank email from the caller is prefilled and locked, so the address that is
        // validated and sent is the one passed in.
        if (!TextUtils.isEmpty(email.trim())) {
            mBinding.etEmail.setText(email);
            mBinding.etEmail.setEnabled(false);
        }

        // Hides the fields that only phone mode uses; the social branch of register does not read
        // them.
        if (!"PHONE".equals(type)) {
            mBinding.etName.setVisibility(View.GONE);
            mBinding.etPassword.setVisibility(View.GONE);
            mBinding.etConfirmPassword.setVisibility(View.GONE);
        }

        // The lookup runs asynchronously, so the country code fields fill in some time after the
        // screen appears.
        getCountryCode();
    }

    @Override
    protected void initEvent() {

        mBinding.tvCountryCode.setOnClickListener(view -> {
            count++;
            // Only the tenth tap reveals the editable field. After that the label is GONE and
            // cannot be tapped again, so the counter stops there. Taps one to nine keep the label
            // shown.
            if (count == 10) {
                mBinding.etCountryCode.setVisibility(View.VISIBLE);
                mBinding.etCountryCode.requestFocus();
                mBinding.etCountryCode.setCursorVisible(true);
                AppUtils.showKeyboard(this);
                mBinding.etCountryCode.setSelection(mBinding.etCountryCode.getText().toString().length());
                mBinding.tvCountryCode.setVisibility(View.GONE);
            } else {
                mBinding.etCountryCode.setVisibility(View.GONE);
                mBinding.tvCountryCode.setVisibility(View.VISIBLE);
            }
        });

        // While the field has focus, the watcher caps length at 4 when the text starts with '+'
        // and at 3 otherwise. For example, "+62" still accepts one more digit, and "62" accepts
        // one more. The new filter applies to later edits. Losing focus resets the cap to 4.
        mBinding.etCountryCode.setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                if (countryCodeWatcher != null) {
                    mBinding.etCountryCode.removeTextChangedListener(countryCodeWatcher);
                }
                mBinding.etCountryCode.addTextChangedListener(countryCodeWatcher = new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (mBinding.etCountryCode.getText().toString().length() > 0) {
                            if (mBinding.etCountryCode.getText().toString().charAt(0) == '+') {
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(4);
                                mBinding.etCountryCode.setFilters(filterArray);
                            } else {
                                InputFilter[] fArray = new InputFilter[1];
                                fArray[0] = new InputFilter.LengthFilter(3);
                                mBinding.etCountryCode.setFilters(fArray);
                            }
                        } else {
                            InputFilter[] fArray = new InputFilter[1];
                            fArray[0] = new InputFilter.LengthFilter(3);
                            mBinding.etCountryCode.setFilters(fArray);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });

            } else {
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(4);
                mBinding.etCountryCode.setFilters(filterArray);
            }
        });

        // The picker opens on the current label text; its callback writes the choice back and
        // returns Unit.INSTANCE because the Kotlin function type expects a Unit result.
        mBinding.tvGender.setOnClickListener(view -> GenderDialog.showGenderPickerDialog(
                this,
                mBinding.tvGender.getText().toString(),
                gender -> {
                    mBinding.tvGender.setText(gender);

                    return Unit.INSTANCE;
                }
        ));

        // Same pattern as the gender picker. The date string stored here is sent as dob in the
        // social request.
        mBinding.tvBirthday.setOnClickListener(view -> DatetimePickerDialog.showDatetimePickerDialog(
                this,
                mBinding.tvBirthday.getText().toString(),
                birthday -> {
                    mBinding.tvBirthday.setText(birthday);

                    return Unit.INSTANCE;
                }
        ));

        // Validation and sending both happen in register; repeated taps can start repeated
        // validations and requests.
        mBinding.btnRegister.setOnClickListener(view -> register());

        // Opens the terms page in an external viewer. Any exception, such as having no app that
        // can handle the link, is printed instead of crashing the screen.
        mBinding.btnTermOfService.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.url("https://company.example/terms.php")));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Opens the social login screen without finishing this one, so back returns here.
        mBinding.btnLogin.setOnClickListener(view ->
                startActivity(new Intent(this, LoginWithSocialActivity.class))
        );

        mBinding.btnBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        // The presenter casts the context it receives to RegisterActivity, so it must be built
        // with this activity.
        presenter = new RegisterPresenter(this);

        String termOfService = getResources().getString(R.string.term_of_service);
        SpannableString s1 = new SpannableString(termOfService);
        // Underlines the full label text, from index 0 to its length.
        s1.setSpan(new UnderlineSpan(), 0, termOfService.length(), 0);
        mBinding.tvTermOfService.setText(s1);

        String login = getResources().getString(R.string.login);
        SpannableString s2 = new SpannableString(login);
        s2.setSpan(new UnderlineSpan(), 0, login.length(), 0);
        mBinding.tvLogin.setText(s2);
    }

    /**
     * Dismisses the progress that register showed and shows the server message or the presenter's
     * fixed text.
     */
    public void onFail(String message) {
        disProgress();
        AppUtils.showSnackBar(message);
    }

    /**
     * Prefers the server's phone number without the country code and, if that is empty, derives it
     * from the full phone number and country code. The result and the other account fields are
     * stored as OTP state for the OTP screen.
     */
    public void onRegisterSuccess(RegisterResponse data) {
        disProgress();

        String countryCode = data.getCountryCode();
        String phone = data.getPhoneNoCountry();
        if (TextUtils.isEmpty(phone)) {
            phone = PhoneNumberUtil.getPhoneNumber(countryCode, data.getPhone());
        }

        RegisterOtpState otpState = new RegisterOtpState(
                type,
                data.getUserId(),
                data.getAccount(),
                data.getName(),
                data.getEmail(),
                countryCode,
                phone,
                data.getDayOfBirth(),
                data.getGender()
        );
        PreferenceUtil.setOtpState(getApplicationContext(), otpState);
        // The OTP type from the response is stored app-wide before the OTP screen starts.
        AppConfig.setOtpType(data.getOtpType());

        Intent intent = new Intent(RegisterActivity.this, OtpActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything below it, so back
        // from the OTP screen does not return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
