/*
 * Registration screen that collects phone, email and country code, asks the user to accept the
 * terms, and then requests an OTP code from the backend before handing the entered details on to
 * YinniSendCodeRegisterActivity. The launching intent's "type" extra picks the mode: "1" is a
 * phone registration that also needs password, confirmation and name, and "5" is a social-account
 * registration that hides those three fields. The register button runs the mode's validation and
 * opens the terms dialog. Confirming the dialog goes through checkPermission, which calls getCode
 * or getCodeSosmed. Their OkHttp callbacks run off the UI thread and report back through
 * runOnUiThread, or through the shared errmsg field and mHandler.
 */
package com.ellatra.aoquwawa.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.StringUtil;
import com.ellatra.aoquwawa.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtPhone, mEtCode, mEtPwd, mEtRqPwd, mEtName, mEtEmail;
    private TextView mBtnCode, cCode, signin;
    private RadioGroup mRgSex;
    /**
     * Sex sent to the server: -1 until a radio button is picked, 1 for rb_sexmale and 0 for
     * rb_sexgirl, so a user who never touches the group is sent as "-1".
     */
    private int intSex = -1;
    /**
     * Registration mode read from the intent extra; "1" and "5" are the only values that trigger
     * any behaviour in this class.
     */
    private String type;
    private final int PERMISSION = 1;

    /**
     * Kept as a field so the dialog's own button listeners can dismiss the dialog that contains
     * them.
     */
    AlertDialog termDialog;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_register;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        setTitle("Register");
        PreferenceUtil.setIsloginGoogle("notLogin");

        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mEtPwd = (EditText) findViewById(R.id.et_pwd);
        mEtRqPwd = (EditText) findViewById(R.id.et_rqpwd);
        mEtName = (EditText) findViewById(R.id.et_name);
        mBtnCode = (TextView) findViewById(R.id.btn_code);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        cCode = (TextView) findViewById(R.id.et_country_code);
        mRgSex = (RadioGroup) findViewById(R.id.rg_sex);
        signin = (TextView) findViewById(R.id.sign_in_tv_register);
        // The caller must supply the "type" extra; every later type.equals call would throw on
        // null.
        type = getIntent().getStringExtra("type");
        cCode.setText(PreferenceUtil.getCountryCode());
        // For loginType "2" the email stored earlier by the social login is prefilled, so the user
        // only has to confirm it.
        if (UserSaveDate.getSaveDate().getDate("loginType").equals("2")) {
            mEtEmail.setText(UserSaveDate.getSaveDate().getDate("email"));
        }
        if (type.equals("5")) {
            // Social-media registration only needs phone and email
            mEtPwd.setVisibility(View.GONE);
            mEtRqPwd.setVisibility(View.GONE);
            mEtName.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.btn_code).setOnClickListener(this);
        findViewById(R.id.sign_in_tv_register).setOnClickListener(this);

        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sexmale:
                        intSex = 1;
                        break;
                    case R.id.rb_sexgirl:
                        intSex = 0;
                        break;
                }
            }
        });
    }

    /**
     * The requested-permission list is built empty here, so control goes straight to the else
     * branch, which dispatches by mode to the matching OTP request.
     */
    private void checkPermission() {
        List<String> permissions = new ArrayList<String>();

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSION);
            checkPermission();
        } else {
            if (type.equals("1")) {
                showProgress();
                getCode();
            } else if (type.equals("5")) {
                // A social registration needs the saved "weixin_uid"; if it is empty or null, no
                // request is sent and the toast names the account by loginType ("0", "1" or "2"),
                // while any other loginType shows nothing.
                if ("".equals(UserSaveDate.getSaveDate().getDate("weixin_uid")) || UserSaveDate.getSaveDate().getDate("weixin_uid") == null) {
                    if (UserSaveDate.getSaveDate().getDate("loginType").equals("0")) {
                        showToast("There is a problem with your facebook account, please try to register with line or google");
                    } else if (UserSaveDate.getSaveDate().getDate("loginType").equals("1")) {
                        showToast("There is a problem with your line account, please try to register with phone number");
                    } else if (UserSaveDate.getSaveDate().getDate("loginType").equals("2")) {
                        showToast("There is a problem with your google account, please try to register with phone number");
                    }
                } else {
                    // The progress indicator shown here is dismissed by getCodeSosmed's callbacks
                    // on both success and failure.
                    showProgress();
                    getCodeSosmed();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Message text shared between the network callbacks and mHandler; it must be assigned before
     * the message is sent because the handler reads the field only when the message is delivered.
     */
    String errmsg = "";

    /**
     * Created while the activity is constructed on the main thread, so messages sent from OkHttp's
     * worker threads are handled on the UI thread, where toasts and finish() are allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showCenter(RegisterActivity.this, errmsg);
                    break;
                // what == 1 marks a completed registration: toast the server message and close
                // this screen.
                case 1:
                    ToastUtil.showCenter(RegisterActivity.this, errmsg);
                    finish();
                    break;
                default:
                    break;
            }
        }


    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {


    }

    /**
     * Returns false, so the terms dialog's OK button always dismisses itself and continues through
     * checkPermission.
     */
    public boolean isSmsPermissionGranted() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The code button calls getCode directly, skipping the field checks and the terms
            // dialog that the register button enforces.
            case R.id.btn_code: {
                getCode();
            }
            break;

            case R.id.btn_register: {
                // Phone mode checks fields in a fixed order and stops at the first failure, so the
                // user sees one message at a time; the email format is checked last, after every
                // field is known to be non-empty.
                if (type.equals("1")) {
                    if (mEtPhone.getText().toString().isEmpty()) {
                        // Validate phone number
                        showToast(getString(R.string.please_input_phonenum));
                        return;
                    }
                    if (mEtPwd.getText().toString().isEmpty()) {
                        // Validate password
                        showToast("field password is empty");
                        return;
                    }
                    if (mEtRqPwd.getText().toString().isEmpty()) {
                        // Validate confirm password
                        showToast("Field confirm password is empty");
                        return;
                    }
                    if (!mEtPwd.getText().toString().equals(mEtRqPwd.getText().toString())) {
                        // Validate confirm password
                        showToast("Password doesn't match");
                        return;
                    }
                    if (mEtEmail.getText().toString().isEmpty()) {
                        // Validate email
                        showToast("Field email is empty");
                        return;
                    }
                    if (mEtName.getText().toString().isEmpty()) {
                        // Validate name
                        showToast("Field name is empty");
                        return;
                    }
                    if (cCode.getText().toString().isEmpty()) {
                        // Validate country code
                        showToast("Field Country Code is empty");
                        return;
                    }
                    // Validate email format
                    String re = mEtEmail.getText().toString().replaceAll("\\s", ""); // Replace all space in email
                    if (!Common.isValid(re)) {
                        // Validate email format
                        showToast("Invalid email address");
                        return;
                    }

                    // The dialog opens only after every check above has passed.
                    initAlertDialog();
                } else if (type.equals("5")) {
                    if (mEtPhone.getText().toString().isEmpty()) {
                        // Validate phone number
                        showToast(getString(R.string.please_input_phonenum));
                        return;
                    }
                    if (cCode.getText().toString().isEmpty()) {
                        // Validate country code
                        showToast("Field Country Code is empty");
                        return;
                    }

                    if (mEtEmail.getText().toString().isEmpty()) {
                        // Validate email
                        showToast("Field email is empty");
                        return;
                    }
                    // Validate email format
                    String re = mEtEmail.getText().toString().replaceAll("\\s", ""); // Replace all space in email
                    if (!Common.isValid(re)) {
                        // Validate email format
                        showToast("Invalid email address");
                        return;
                    }

                    initAlertDialog();
                }
            }
            break;
            case R.id.sign_in_tv_register: {
                // direct to Login page
                goToSignIn();
            }
            break;
        }
    }

    /**
     * Builds and shows the terms dialog. OK continues the registration only when the checkbox is
     * ticked, an untick shows a warning with a red checkbox tint, and Cancel just closes the
     * dialog.
     */
    void initAlertDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();

        View dialogLayout = inflater.inflate(R.layout.dialog_term_alert, null);
        final Button btnOK = (Button) dialogLayout.findViewById(R.id.dialogOkButton);
        final Button btnCancel = (Button) dialogLayout.findViewById(R.id.dialogCancelButton);
        final CheckBox termCheck = (CheckBox) dialogLayout.findViewById(R.id.checkTerm);
        final TextView termStatus = (TextView) dialogLayout.findViewById(R.id.term_status);

        dialog.setView(dialogLayout);

        termDialog = dialog.create();
        termDialog.show();

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        termDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once the terms are accepted, any earlier warning is hidden whichever branch was
                // taken.
                if (termCheck.isChecked()) {
                    if (isSmsPermissionGranted()) {
                        if (type.equals("1")) {
                            showProgress();
                            getCode();
                            termDialog.dismiss();
                        } else if (type.equals("5")) {
                            showProgress();
                            getCodeSosmed();
                            termDialog.dismiss();
                        }
                    } else {
                        termDialog.dismiss();
                        checkPermission();
                    }

                    termStatus.setVisibility(View.GONE);
                } else {
                    // An unticked box leaves the dialog open and marks the checkbox red; the
                    // change listener below undoes this when the box is ticked.
                    termStatus.setVisibility(View.VISIBLE);
                    termCheck.setBackgroundTintList(ContextCompat.getColorStateList(RegisterActivity.this, R.color.colorsRed));
                }

            }
        });

        termCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tint is reset only while the warning is visible, so normal toggling before
                // any failed OK press changes nothing.
                if (isChecked && termStatus.getVisibility() == View.VISIBLE) {
                    termStatus.setVisibility(View.GONE);
                    termCheck.setBackgroundTintList(ContextCompat.getColorStateList(RegisterActivity.this, R.color.colorBlack));
                }
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termDialog.dismiss();
            }
        });

    }

    private void goToSignIn() {
        Intent signin = new Intent(this, LoginActivity.class);
        startActivity(signin);
    }

    /**
     * Sends the phone-registration OTP request (type 1). On success it stores the form values and
     * opens the code-entry screen; otherwise it shows the server's message.
     */
    private void getCode() {
        // Validate
        if (mEtPhone.getText().toString().isEmpty()) {
            showToast(getResources().getString(R.string.please_input_phonenum));
            return;
        }
        // The length check counts the raw text, spaces included, e.g. "0812 3456" has length 9 and
        // passes, then is sent as "08123456".
        if (mEtPhone.getText().toString().length() < 8) {
            showToast(getResources().getString(R.string.qingshuruzhengquedehaoma));
            return;
        }

        // Request signature: key, country code, phone and type joined by "|"
        String sign = HashUtil.sha256("|YOUR_PARTNER_KEY" + "|" + cCode.getText().toString() + "|" + mEtPhone.getText().toString().replaceAll("\\s", "") + "|" + "1" + "|");

        // The signature is the SHA-256 of the key segment followed by country code, space-stripped
        // phone and type, each closed by "|", e.g. "...|62|08123456|1|"; the request must use the
        // same stripped phone, and ANDROID_ID is sent as deviceid.
        HttpUtils.doGet("http://203.0.113.10:9001/send_code_otp?mobile=" + Uri.encode(mEtPhone.getText().toString().replaceAll("\\s", "")) + "&country_code=" + Uri.encode(cCode.getText().toString()) + "&type=1&email=" + Uri.encode(mEtEmail.getText().toString().replaceAll("\\s", "")) + "&deviceid=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), sign, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disProgress();
                    }
                });

                errmsg = "Send Code Failed";
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // "errmsg" is read before "errcode", so a response without errmsg falls into
                    // the JSONException branch even when the code is 0.
                    String curerrmsg = jsonObject.getString("errmsg");
                    int errorcode = jsonObject.getInt("errcode");

                    if (errorcode == 0) {
                        Intent intent = new Intent(RegisterActivity.this, YinniSendCodeRegisterActivity.class);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", mEtPhone.getText().toString().replaceAll("\\s", ""));
                        map.put("email", mEtEmail.getText().toString().replaceAll("\\s", ""));
                        map.put("sex", String.valueOf(intSex));
                        map.put("password", mEtPwd.getText().toString().replaceAll("\\s", ""));
                        map.put("name", mEtName.getText().toString());
                        // Keeps the form values through PreferenceUtil as well as in the intent
                        // extras; the name is removed of spaces only in the extra, not in this
                        // map.
                        PreferenceUtil.setTempHashMap(map);
                        intent.putExtra("mobile", mEtPhone.getText().toString().replaceAll("\\s", ""));
                        intent.putExtra("password", mEtPwd.getText().toString().replaceAll("\\s", ""));
                        intent.putExtra("name", StringUtil.removeSpace(mEtName.getText().toString()));
                        intent.putExtra("sex", String.valueOf(intSex));
                        intent.putExtra("email", mEtEmail.getText().toString().replaceAll("\\s", ""));
                        intent.putExtra("cCode", cCode.getText().toString());
                        intent.putExtra("type", "1");
                        // The toast is queued before the next screen starts, and the password and
                        // email are sent with all whitespace removed.
                        errmsg = "OTP Code Sent";
                        mHandler.sendEmptyMessage(0);
                        startActivity(intent);
                    } else {
                        errmsg = curerrmsg;
                        mHandler.sendEmptyMessage(0);
                    }
                } catch (JSONException e) {
                    // A body that is not the expected JSON is reported to Crashlytics and shown as
                    // a generic toast.
                    Crashlytics.logException(new Exception("getCodeSosmed: " + e.toString()));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RegisterActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                // Runs after both the success and the error branch, so the progress indicator is
                // always hidden once a response arrives.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disProgress();
                    }
                });
            }
        });
    }

    /**
     * Sends the social-registration OTP request (type 4 on the wire, "5" for the next screen),
     * passing the saved social uid and loginType as unionid and uniontype.
     */
    private void getCodeSosmed() {

        // Type 1 is a normal registration, type 4 a social-media one
        String sign = HashUtil.sha256("|YOUR_PARTNER_KEY" + "|" + cCode.getText().toString() + "|" + mEtPhone.getText().toString() + "|" + "4" + "|");
        // Unlike getCode, the phone is neither length-checked nor stripped of spaces here, and it
        // is used unchanged in both the signature and the URL.
        HttpUtils.doGet("http://203.0.113.10:9001/send_code_otp?" + "country_code=" + Uri.encode(cCode.getText().toString()) + "&mobile=" + Uri.encode(mEtPhone.getText().toString()) + "&unionid=" + UserSaveDate.getSaveDate().getDate("weixin_uid") + "&type=4&uniontype=" + UserSaveDate.getSaveDate().getDate("loginType") + "&email=" + Uri.encode(mEtEmail.getText().toString().replaceAll("\\s", "")) + "&deviceid=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), sign, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disProgress();
                    }
                });

                errmsg = "Send Code Failed";
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int errorcode = jsonObject.getInt("errcode");
                    // Only errcode is required on success; errmsg is read only on the error branch
                    // below.
                    if (errorcode == 0) {
                        errmsg = "OTP Code Sent";
                        mHandler.sendEmptyMessage(0);
                        Intent intent = new Intent(RegisterActivity.this, YinniSendCodeRegisterActivity.class);
                        intent.putExtra("type", "5");
                        intent.putExtra("mobile", mEtPhone.getText().toString());
                        intent.putExtra("email", mEtEmail.getText().toString().replaceAll("\\s", ""));
                        intent.putExtra("cCode", cCode.getText().toString());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", mEtPhone.getText().toString());
                        map.put("email", mEtEmail.getText().toString().replaceAll("\\s", ""));
                        PreferenceUtil.setTempHashMap(map);
                        startActivity(intent);
                    } else {
                        // A local final copy shadows the errmsg field so the Runnable can show it
                        // without touching the shared field.
                        final String errmsg = jsonObject.getString("errmsg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(RegisterActivity.this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    Crashlytics.logException(new Exception("getCodeSosmed: " + e.toString()));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RegisterActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }


                // Hides the progress indicator after every parsed or unparseable response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        disProgress();
                    }
                });
            }
        });
    }

    /**
     * Validates the phone-registration form including the OTP code field and posts it to
     * create_phone_user; a phone longer than 13 characters is rejected here.
     */
    private void Register() {
        if (mEtPhone.getText().toString().isEmpty()) {
            showToast(getString(R.string.please_input_phonenum));
            return;
        }
        if (mEtPhone.getText().toString().length() > 13) {
            showToast(getString(R.string.qingshuruzhengquedehaoma));
            return;
        }
        if (mEtPwd.getText().toString().isEmpty()) {
            showToast("Please enter the password");
            return;
        }
        if (mEtRqPwd.getText().toString().isEmpty()) {
            showToast("Please Enter the confirmation password");
            return;
        }
        if (!mEtPwd.getText().toString().equals(mEtRqPwd.getText().toString())) {
            showToast("Password  didn't match");
            return;
        }
        if (mEtName.getText().toString().isEmpty()) {
            showToast("Plese enter the name");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mEtPhone.getText().toString());
        map.put("password", mEtPwd.getText().toString());
        map.put("code", mEtCode.getText().toString());
        map.put("name", mEtName.getText().toString());
        map.put("sex", String.valueOf(intSex));
        HttpUtils.doPost("https://203.0.113.10:9001/create_phone_user", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    errmsg = jsonObject.getString("errmsg");
                    int errorcode = jsonObject.getInt("errcode");
                    if (errorcode == 0) {
                        // errcode 0 sends message 1, which shows errmsg and finishes the activity;
                        // any other code only shows errmsg.
                        mHandler.sendEmptyMessage(1);
                    } else {
                        mHandler.sendEmptyMessage(0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
