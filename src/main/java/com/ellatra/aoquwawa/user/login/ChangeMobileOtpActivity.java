/*
 * Shows the user's phone number and, when the button is tapped, asks the server to send a new OTP
 * to the number in the field. initData reads the mobile, type and email extras, fills in the
 * country code from preferences and the phone field, then attaches the click handler. The handler
 * checks the number and calls getCodeSosmed. That method builds a pipe-separated hash input and a
 * query string shaped by the type, saves the entered number into the stored OTP state, and sends a
 * GET with the SHA-256 digest of the hash input. A server errcode of 0 closes the screen with
 * RESULT_OK; pressing back closes it with RESULT_CANCELED.
 */
package com.ellatra.aoquwawa.user.login;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.RegisterOtpState;
import com.ellatra.aoquwawa.util.StringUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobileOtpActivity extends BaseActivity {

    EditText etPhone;
    TextView tvCountryCode;
    RelativeLayout btnChange;
    /**
     * Extras read once in initData: mobile fills the phone field, types picks the request shape in
     * getCodeSosmed ("1" or "5"), and email is sent only for type "1".
     */
    String mobile;
    String types;
    String email;

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        tvCountryCode = findViewById(R.id.tv_country_code);
        btnChange = findViewById(R.id.rel_change_button);
    }

    @Override
    protected void initData() {
        mobile = getIntent().getStringExtra("mobile");
        types = getIntent().getStringExtra("type");
        email = getIntent().getStringExtra("email");

        tvCountryCode.setText(PreferenceUtil.getCountryCode());
        etPhone.setText(mobile);

        // This only attaches the click listener; no request is sent until the button is tapped.
        onChangeClicked();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_change_phone_otp;
    }

    private void onChangeClicked(){
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on the raw field text. An invalid number stops here with a toast,
                // with no request and no change to the saved OTP state.
                if (!StringUtil.isPhoneValid(etPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.invalid_phone_msg));
                    return;
                }
                getCodeSosmed();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // Going back reports RESULT_CANCELED, so the caller can tell it apart from the RESULT_OK
        // set after a successful resend.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void getCodeSosmed() {
        String text = null;
        String URL = "";
        // Type "1" hashes and sends the type as given and adds the URI-encoded email. Type "5"
        // uses type 4 in both the hash input and the query, and sends the saved weixin_uid and
        // loginType as unionid and uniontype. Both append the device's ANDROID_ID.
        if (types.equals("1")) {
            // The hash input joins its fields with pipes. With country code "62", a field value
            // that StringUtil.removeSpace turns into "8123456", and type "1", it becomes the fixed
            // prefix followed by "62|8123456|1|".
            text = "|YOUR_OTP_HASH_SALT|"
                    +PreferenceUtil.getCountryCode() + "|"
                    +StringUtil.removeSpace(etPhone.getText().toString()) + "|"
                    +types+"|";

            URL = "mobile=" + StringUtil.removeSpace(etPhone.getText().toString())
                    +"&country_code="+PreferenceUtil.getCountryCode()
                    +"&type="+types
                    +"&email="+Uri.encode(email)
                    +"&deviceid="+ Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
        } else if (types.equals("5")) {
            text = "|YOUR_OTP_HASH_SALT|"
                    +PreferenceUtil.getCountryCode()+"|"
                    +StringUtil.removeSpace(etPhone.getText().toString()) + "|"
                    +4+"|";

            URL = "country_code="+PreferenceUtil.getCountryCode()
                    +"&mobile="+StringUtil.removeSpace(etPhone.getText().toString())
                    +"&unionid=" + UserSaveDate.getSaveDate().getDate("weixin_uid")
                    +"&uniontype="+UserSaveDate.getSaveDate().getDate("loginType")
                    +"&type="+4
                    +"&deviceid="+ Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
        }

        /*Get Preference for menyimpan state otp*/
        RegisterOtpState otpState = PreferenceUtil.getOtpState();
        // The raw field text is stored here, not the processed value sent in the query. It is
        // saved before the request goes out, so it stays stored even if the request fails.
        otpState.mobile = etPhone.getText().toString();
        PreferenceUtil.setOtpState(otpState);

        // The digest of the pipe-joined text is passed to HttpUtils.doGet as its own argument,
        // next to the URL.
        String cek = HashUtil.sha256(text);
        HttpUtils.doGet(ServerConfig.url("http://203.0.113.10:9001/send_code_otp?")+URL, cek, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs its callbacks on a background thread, so each toast is posted to the
                // UI thread.
                ChangeMobileOtpActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChangeMobileOtpActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();

                try {
                    JSONObject object = new JSONObject(body);

                    // An errcode of 0 means the code was sent: the activity returns RESULT_OK and
                    // closes. Any other code shows the server's errmsg and leaves the screen open
                    // for another try.
                    if (object.getInt("errcode") == 0) {

                        ChangeMobileOtpActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChangeMobileOtpActivity.this, "New OTP has been sent to this phone number", Toast.LENGTH_SHORT).show();
                            }
                        });

                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        final String errorMessage = object.getString("errmsg");
                        ChangeMobileOtpActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChangeMobileOtpActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks errcode (or errmsg on the error
                    // path), ends here. It is logged to Crashlytics tagged with the method name,
                    // and the user sees a generic message.
                    Crashlytics.logException(new Exception("getCodeSosmed: "+e.toString()));
                    ChangeMobileOtpActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChangeMobileOtpActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

}
