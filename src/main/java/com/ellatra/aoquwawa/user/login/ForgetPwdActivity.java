/*
 * Resets a password using a phone number, an SMS verification code and a new password entered
 * twice. Tapping the code label checks the phone number, starts a 60-second countdown on that
 * label, and sends a code request whose outcome is ignored. Tapping OK checks every field and
 * POSTs mobile, password and code. On success, a confirmation dialog appears and the screen closes
 * when it is dismissed. On a server error, a failure dialog appears and mHandler shows the
 * server's errmsg as a centered toast. The errmsg field is shared between the network callback and
 * mHandler, and onResume reports a screen view to analytics.
 */
package com.ellatra.aoquwawa.user.login;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.TimeCountUtil;
import com.ellatra.aoquwawa.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtPhone, mEtCode, mEtPwd, mEtRqPwd;
    private TextView mTvCode;
    /**
     * Holds the most recently built dialog, so the success path can attach a dismiss listener
     * after initAlertDialog returns.
     */
    AlertDialog miisingDialog;
    /**
     * Written by the POST callback from the response's errmsg and read later by mHandler on the
     * main thread.
     */
    String errmsg = "";

    @Override
    protected void initView() {
        setTitle("Forgot password");
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mEtPwd = findViewById(R.id.et_pwd);
        mEtRqPwd = findViewById(R.id.et_rqpwd);
        mTvCode = findViewById(R.id.tv_code);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        mTvCode.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:

                forGetPwd();
                break;
            case R.id.tv_code:
                getCode();
                break;
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_forgetpwd;
    }

    private void getCode() {
        if (mEtPhone.getText().toString().isEmpty()) {
            showToast("Please enter the phone number");
            return;
        }
        // The code request needs exactly 11 characters, while forGetPwd accepts any non-empty
        // value up to 13. Neither checks for digits.
        if (mEtPhone.getText().toString().length() != 11) {
            showToast("please enter the correct phone number");
            return;
        }
        // The countdown (60 000 ms, ticking every 1 000 ms) and the "sent" toast start before the
        // request goes out. The callbacks below ignore both failure and response, so the user sees
        // the same feedback whatever the server returns.
        new TimeCountUtil(mTvCode, 60000, 1000).start();
        showToast("Verification code has been sent, please check it");
        HttpUtils.doGet(ServerConfig.url("http://203.0.113.10:9001/sendCode?mobile=") + mEtPhone.getText().toString() + "&type=2", new okhttp3.Callback() {


            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view named "Forget Password" to the analytics tracker each time the
        // screen comes to the foreground.
        mTracker.setScreenName("Forget Password");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    void initAlertDialog(String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogview = getLayoutInflater().inflate(R.layout.dialog_shipping_alert, null);

        TextView message = dialogview.findViewById(R.id.message);

        // Only the exact string "ok" gives the success text in the primary color. Any other
        // status, such as "fail", shows the invalid-email text in red.
        if (status.equals("ok")) {
            message.setText("Reset Instruction seng to email address");

            message.setTextColor(this.getResources().getColor(R.color.colorPrimary));

        } else {
            message.setText("Email address is invalid");

            message.setTextColor(this.getResources().getColor(R.color.colorsRed));
        }

        Button dialogButton = dialogview.findViewById(R.id.dialogOkButton);
        builder.setView(dialogview);
        // The dialog is stored in the field before it is shown so callers can reach it. Its window
        // background is cleared to transparent only after show.
        miisingDialog = builder.create();
        miisingDialog.show();
        miisingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miisingDialog.dismiss();
            }
        });


    }


    private void forGetPwd() {
        if (mEtPhone.getText().toString().isEmpty()) {
            showToast("Please enter the phone number");
            return;
        }
        if (mEtPhone.getText().toString().length() > 13) {
            showToast("please enter the correct phone number");
            return;
        }
        if (mEtCode.getText().toString().isEmpty()) {
            showToast("Please enter the verification code");
            return;
        }
        if (mEtPwd.getText().toString().isEmpty()) {
            showToast("Please enter password");
            return;
        }
        if (mEtRqPwd.getText().toString().isEmpty()) {
            showToast("Please enter the correct password");
            return;
        }
        if (!mEtPwd.getText().toString().equals(mEtRqPwd.getText().toString())) {
            showToast("Please enter the password twice that is inconsistent");
            return;
        }


        // The body carries only mobile, password and code. The confirmation field is checked
        // locally and never sent.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mEtPhone.getText().toString());
        map.put("password", mEtPwd.getText().toString());
        map.put("code", mEtCode.getText().toString());

        HttpUtils.doPost(ServerConfig.url("https://203.0.113.10:9001/change_password"), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initAlertDialog("fail");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                JSONObject jsStr;
                try {
                    jsStr = new JSONObject(body);
                    // errmsg is read before errcode is checked. A response without errmsg
                    // therefore lands in the catch even when errcode is 0. The catch only prints
                    // the trace, so the user gets no dialog or toast.
                    errmsg = jsStr.getString("errmsg");

                    if (jsStr.getInt("errcode") == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This call has to come first because it assigns miisingDialog,
                                // which the next line reads to attach the listener.
                                initAlertDialog("ok");
                                // The screen closes when its dialog does.
                                miisingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initAlertDialog("fail");
                            }
                        });
                        // Sent from the callback thread. mHandler runs on the main thread and
                        // toasts errmsg, which was assigned above, so the failure dialog and the
                        // server's message appear together.
                        mHandler.sendEmptyMessage(0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ToastUtil.showCenter(ForgetPwdActivity.this, errmsg);
            }
        }
    };

}
