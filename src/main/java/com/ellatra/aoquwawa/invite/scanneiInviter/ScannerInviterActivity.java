/*
 * Lets the user bind an inviter by code, either typed into the field or filled in from a QR scan
 * in CaptureActivity. onClick then parses the code as an int and calls bind_invitor with the
 * stored account and the device ANDROID_ID. On start, getMessageStatus asks the server for the
 * top-up status and enables submit only for users with at least one top-up. Users whose stored
 * invitor is not "0" see ll2 instead of the input controls. A successful bind sets invitor to "1",
 * posts UpdateUser on EventBus and closes the screen.
 */
package com.ellatra.aoquwawa.invite.scanneiInviter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.user.UpdateUser;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ScannerInviterActivity extends BaseActivity implements View.OnClickListener{
    TextView mTvToolbar;
    private Button mBtnScanCode;

    /**
     * Request code passed to requestPermissions when asking for the camera.
     */
    private final int PERMISSION = 1;
    private EditText editText;
    private TextView term;

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.myInputCode));
        editText = findViewById(R.id.et);
        term = findViewById(R.id.term);
        mBtnScanCode = findViewById(R.id.scan_btn_code);
        // The scan button gets its own listener, so its clicks never reach the activity's onClick.
        mBtnScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
        // Started before the invitor check below. Its response only changes submit's background,
        // its enabled state and the term text, never submit's visibility, so a hidden submit stays
        // hidden.
        getMessageStatus();

        // Any stored invitor other than "0" is treated as already bound (the success path below
        // stores "1"), so the input, submit and scan views are hidden and ll2 is shown instead.
        if (!UserSaveDate.getSaveDate().getDate("invitor").equals("0")){
            findViewById(R.id.ll2).setVisibility(View.VISIBLE);
            findViewById(R.id.et).setVisibility(View.GONE);
            findViewById(R.id.submit).setVisibility(View.GONE);
            findViewById(R.id.scan_btn_code).setVisibility(View.GONE);
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_scanner_inviter;
    }

    /**
     * Collects missing permissions in a list, which here can only hold CAMERA. If the list is not
     * empty, it asks for them and returns without starting the scanner. Otherwise it launches
     * CaptureActivity for a result under REQUEST_CODE.
     */
    private void checkPermission() {
        int hasSdPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        List<String> permission = new ArrayList<>();
        if (hasSdPermission != PackageManager.PERMISSION_GRANTED) {
            //未授权
            permission.add(Manifest.permission.CAMERA);
        }
        if (!permission.isEmpty()) {
            String[] permissions = permission.toArray(new String[permission.size()]);
            //申请授权
            ActivityCompat.requestPermissions(this, permissions , PERMISSION);
            return;
        }
        // REQUEST_CODE is declared further down but is an instance field set at construction, so
        // it already holds 200 here.
        startActivityForResult(new Intent(ScannerInviterActivity.this, CaptureActivity.class),REQUEST_CODE);
    }


    /**
     * Retrofit on Android delivers these callbacks on the main thread, so toasts and finish() are
     * called directly.
     */
    private retrofit2.Callback<SIResult> siResultCallback= new retrofit2.Callback<SIResult>() {
        @Override
        public void onResponse(Call<SIResult> call, Response<SIResult> response) {
           if (response.isSuccessful()){
               // A 2xx response with no body does nothing at all.
               if (response.body() != null){
                   // An errcode of 0 is success: the flag is saved as "1" so the inputs are hidden
                   // next time, UpdateUser is posted on EventBus, and the screen closes. Any other
                   // errcode only shows the server message and keeps the screen open for another
                   // try.
                   if (response.body().geterrcode() == 0){
                       Toast.makeText(ScannerInviterActivity.this, response.body().geterrmsg(), Toast.LENGTH_SHORT).show();
                       UserSaveDate.getSaveDate().setDate("invitor","1");
                       EventBus.getDefault().post(new UpdateUser());
                       finish();
                   }else {
                       Toast.makeText(ScannerInviterActivity.this, response.body().geterrmsg(), Toast.LENGTH_SHORT).show();
                   }
               }
           }else {
               // For a non-2xx response Retrofit leaves body() null, so this normally shows the
               // fallback text, and the screen closes either way.
               String msg = response.body() != null ? response.body().geterrmsg() : "Something wrong";
               Toast.makeText(ScannerInviterActivity.this, msg, Toast.LENGTH_SHORT).show();
               finish();
           }
        }

        @Override
        public void onFailure(Call<SIResult> call, Throwable t) {
            // A network or conversion failure shows a generic toast and also closes the screen.
            Toast.makeText(ScannerInviterActivity.this, "Something wrong", Toast.LENGTH_SHORT).show();
            finish();
        }
    };
    /**
     * Holds the latest request, and each submit replaces it with a new call.
     */
    private Call<SIResult> call;

    /**
     * Blank input is rejected before parsing. The text, after StringUtil.removeSpace, must parse
     * as an int: "104382" sends invitor 104382. Letters, or a value past Integer.MAX_VALUE such as
     * 99999999999, throw NumberFormatException and only show a toast. The request also carries the
     * stored account and the device ANDROID_ID.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(editText.getText())){
            Toast.makeText(this,R.string.qingshuruyaoqingma,Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            int invitor = Integer.parseInt(StringUtil.removeSpace(editText.getText().toString()));
            call = NetClient.getNetClient().inviteApi().siResultCall(UserSaveDate.getSaveDate().getDate("account"),invitor, Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            call.enqueue(siResultCallback);
        }catch (NumberFormatException e){
            Toast.makeText(this,"Invalid account number",Toast.LENGTH_SHORT).show();
        }
    }

    private int REQUEST_CODE = 200;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    editText.setText(""+result);
                    Toast.makeText(ScannerInviterActivity.this, "Analyze results:" + result, Toast.LENGTH_LONG).show();
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(ScannerInviterActivity.this, "Failed to Parse the QR code", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void getMessageStatus() {
        // The fixed address goes through ServerConfig.url, and the stored account is appended
        // as-is after account=.
        String url = ServerConfig.url("http://203.0.113.10:9001/get_referral_bonus_limit?account=") + UserSaveDate.getSaveDate().getDate("account");

        // OkHttp runs these callbacks off the main thread, so every view change and toast is
        // posted with runOnUiThread.
        HttpUtils.doGet(url, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ScannerInviterActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(okhttp3.Call call, final okhttp3.Response response) throws IOException {
                // getInt and getString throw JSONException when a key is missing or has the wrong
                // type, and that path ends in the generic toast below.
                final String result = response.body().string();
                try {
                    final JSONObject json = new JSONObject(result);
                    // Only a succode of 200 reads the top-up fields. Any other value shows the
                    // server's errmsg and leaves submit as it is.
                    if (200 == (json.getInt("succode"))) {
                        int current_top_up = json.getInt("current_top_up");
                        int minimum_top_up = json.getInt("minimum_top_up");

                        // Only current_top_up decides the state. For example, 0 greys out submit,
                        // disables it and puts the explanation in term, while 1 or more makes it
                        // blue, enables it and hides term.
                        if(current_top_up > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.submit).setBackgroundResource(R.mipmap.buttom_blue_bg);
                                    term.setVisibility(View.GONE);
                                    findViewById(R.id.submit).setEnabled(true);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(R.id.submit).setBackgroundResource(R.mipmap.button_gray_blank);
                                    term.setText("This feature is only accessible to users who have done topup at least once");
                                    findViewById(R.id.submit).setEnabled(false);
                                }
                            });
                        }
                    }else {
                        final String msg = json.getString("errmsg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ScannerInviterActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ScannerInviterActivity.this, "Something wrong", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }});
    }
}
