/*
 * Password-reset screen that takes a phone number and country code, requests an OTP of type 3 from
 * the backend, and on success opens YinniSendCodeRegisterActivity in type "3" mode with the phone
 * and country code. The views and their listeners are set up in onCreate, and the reset button
 * goes through checkPermission to getCode. Results come back on OkHttp's thread and reach the UI
 * through runOnUiThread or through the errmsg field and mHandler.
 */
package com.ellatra.aoquwawa.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.PreferenceUtil;
import com.ellatra.aoquwawa.util.StringUtil;
import com.ellatra.aoquwawa.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YinniForGotPwdActivity extends BaseActivity {

    EditText phoneEdt;
    Button button;
    TextView countryCode ,signin ;
    private final int PERMISSION = 1;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_yiniforgotpwd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The phone number is read from the view with id et_rqpwd.
        phoneEdt = (EditText) findViewById(R.id.et_rqpwd);
        button = (Button) findViewById(R.id.buttonReset);
        signin = (TextView) findViewById(R.id.tv_register);

        countryCode = (TextView) findViewById(R.id.et_country_code);


        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLogin();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });

        // The country code shown, and later signed and sent, starts from the value saved in
        // PreferenceUtil.
        countryCode.setText(PreferenceUtil.getCountryCode());
    }

    private void goToLogin(){
        Intent signin = new Intent(this , LoginActivity.class);
        startActivity(signin);
    }

    String errmsg = "";

    /**
     * Bound to the main thread at construction, so background callbacks can post errmsg here to
     * show it as a centred toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showCenter(YinniForGotPwdActivity.this, errmsg);
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected void initEvent() {


    }

    /**
     * Checks the phone (non-empty, at least 6 characters counted with spaces) and then sends the
     * signed type-3 OTP request; no progress indicator is shown while it runs.
     */
    private void getCode() {
        // Validate
        if (phoneEdt.getText().toString().isEmpty()) {
            showToast(getResources().getString(R.string.please_input_phonenum));
            return;
        }
        if (phoneEdt.getText().toString().length() < 6) {
            showToast(getResources().getString(R.string.qingshuruzhengquedehaoma));
            return;
        }

        // Request signature: key, country code, phone and type joined by "|"
        String sign = HashUtil.sha256("|YOUR_PARTNER_KEY" + "|"+ countryCode.getText().toString() + "|" + phoneEdt.getText().toString() + "|" + "3" + "|");
        // The signature uses the raw phone text with country code and type 3, e.g. the key segment
        // followed by "|62|081234|3|", and the URL carries the same raw phone, encoded.
        HttpUtils.doGet("https://203.0.113.10:9001/send_code_otp?mobile=" + Uri.encode(phoneEdt.getText().toString()) + "&country_code=" + Uri.encode(countryCode.getText().toString())+ "&type="+"3",sign, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(YinniForGotPwdActivity.this, "Reset password failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int errorcode = jsonObject.getInt("errcode");

                    if (errorcode == 0) {
                        Intent intent = new Intent(YinniForGotPwdActivity.this,YinniSendCodeRegisterActivity.class);
                        intent.putExtra("type","3");
                        // Only the extra passed to the next screen has its spaces removed; the
                        // phone already signed and sent was unmodified.
                        intent.putExtra("mobile", StringUtil.removeSpace(phoneEdt.getText().toString()));
                        intent.putExtra("cCode", countryCode.getText().toString());
                        errmsg = "OTP Code Sent";
                        mHandler.sendEmptyMessage(0);
                        startActivity(intent);
                    } else {
                        // Local copy of the server message so the Runnable can show it without
                        // writing the shared field.
                        final String errmsg = jsonObject.getString("errmsg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YinniForGotPwdActivity.this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A response that is not the expected JSON, or has no integer errcode, is
                    // shown as a generic input error through the handler.
                    errmsg = "Input doesn't valid";
                    mHandler.sendEmptyMessage(0);
                }
            }
        });


    }

    /**
     * 检测权限
     */
    private void checkPermission() {
        // The list starts empty, so this always falls through to getCode.
        List<String> permissions = new ArrayList<String>();
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSION);
            checkPermission();
        } else {
            getCode();
        }
    }

}
