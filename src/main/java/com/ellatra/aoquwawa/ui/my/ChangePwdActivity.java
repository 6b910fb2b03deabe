/*
 * Changes the password of the signed-in account. A click handler checks the three fields, then
 * Register posts the old and new passwords with a SHA-256 token built from the account and both
 * passwords. Replies arrive on an OkHttp callback, so text reaches the screen either through
 * mHandler, which toasts the shared errmsg field, or through runOnUiThread. A reply with errcode 0
 * shows a confirmation and opens HomeActivity.
 */
package com.ellatra.aoquwawa.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.HomeActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.HashUtil;
import com.ellatra.aoquwawa.util.HttpUtils;
import com.ellatra.aoquwawa.util.StringUtil;
import com.ellatra.aoquwawa.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdActivity extends BaseActivity {
    EditText oldPass, newPass, confirmPass;
    Button confirmEdit;
    /**
     * Text for the next toast posted via mHandler; the network callback writes it before each
     * sendEmptyMessage(0).
     */
    String errmsg = "";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showCenter(ChangePwdActivity.this, errmsg);

                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         oldPass = findViewById(R.id.et_oldpwd);
         newPass = findViewById(R.id.et_newpwd);
         confirmPass = findViewById(R.id.et_rqpwd);
         confirmEdit = findViewById(R.id.confimPassword);
        // The listener is attached only after the lookups above, since it reads all three
        // EditTexts.
        confirmClick();
    }

    public void confirmClick() {
        confirmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: all fields empty, then old, confirm and new one at a time,
                // then whether confirm equals new. For example, new "abc" with confirm "abd" gives
                // "Password doesn't match". Only when every check passes is Register called.
                if (oldPass.getText().toString().isEmpty() && newPass.getText().toString().isEmpty() && confirmPass.getText().toString().isEmpty())
                    showToast("All field is empty");
                else {
                    if (oldPass.getText().toString().isEmpty())
                        showToast("Old password field is empty");
                    else if(confirmPass.getText().toString().isEmpty())
                        showToast("confirm password field is empty");
                    else if(newPass.getText().toString().isEmpty())
                        showToast("new password field is empty");
                    else if (!confirmPass.getText().toString().equals(newPass.getText().toString())) {
                        showToast("Password doesn't match");
                    } else {

                        Register();

                    }
                }
            }
        });
    }

    /**
     * Sends the change as a form map of account, old password and new password, with spaces
     * removed by StringUtil.removeSpace.
     */
    private void Register() {
        Map<String, String> map = new HashMap<>();
        map.put("account", UserSaveDate.getSaveDate().getDate("account"));
        map.put("oldpassword", StringUtil.removeSpace(oldPass.getText().toString()));
        map.put("newpassword", StringUtil.removeSpace(newPass.getText().toString()));

        String url = ServerConfig.url("https://203.0.113.10:9001/update_password");
        // The same three values are derived again for the token, so the signed strings match those
        // placed in the map.
        String acco = UserSaveDate.getSaveDate().getDate("account");
        String old = StringUtil.removeSpace(oldPass.getText().toString());
        String newp = StringUtil.removeSpace(newPass.getText().toString());
        // request signature: sha256 over the salted, pipe-separated fields
        String token = HashUtil.sha256("|SIGN_SALT_PLACEHOLDER|"+acco+"|"+old+"|"+newp+"|");

        // HttpUtils.doPost receives the token along with the form map.
        HttpUtils.doPost(url, token, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                errmsg = "Failed to changed password";
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string; a body that is not JSON, or one without
                // errcode, ends in the JSONException branch.
                String rspStr = response.body().string();
                try {
                    JSONObject mJson = new JSONObject(rspStr);
                    int errcode = mJson.getInt("errcode");
                    if (errcode == 0) {
                        errmsg = "Password has been changed.";
                        mHandler.sendEmptyMessage(0);
                        // On success HomeActivity is started, and this activity is not finished
                        // here.
                        Intent intent = new Intent(ChangePwdActivity.this,HomeActivity.class);
                        startActivity(intent);
                    } else {
                        // This local errmsg hides the field, so the server's message is toasted
                        // directly through runOnUiThread and the field stays unchanged.
                        final String errmsg = mJson.getString("errmsg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Toast.makeText(ChangePwdActivity.this, errmsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    errmsg = "Failed to changed password";
                    mHandler.sendEmptyMessage(0);
                    e.printStackTrace();
                }

            }
        });

    }



    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.change_password));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

}
