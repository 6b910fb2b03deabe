/*
 * Collects free-text feedback and posts it with the saved account, the machine number and address
 * passed in the intent, the app version and a fixed op value. A reply with errcode 0 shows a
 * thank-you toast and closes the screen. Any other reply, or a network failure, shows a
 * server-busy message and keeps the screen open so the user can retry. The screen also reports one
 * screen view to the analytics tracker on each resume.
 */
package com.ellatra.aoquwawa.user.feedback;

import com.google.android.material.textfield.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import appUtil.MyStatusUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.net.NetClient;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.myorder.net_result.FeebackResult;
import com.ellatra.aoquwawa.util.StringUtil;
import com.ellatra.aoquwawa.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    /**
     * Assigned in initView; onResume dereferences it, so the base class must run initView before
     * the first onResume.
     */
    private Tracker mTracker;
    /**
     * Taken from the "mac_no" and "mac_addr" extras and sent as is, null when absent.
     */
    private String mac_no;
    private String mac_add;
    private Call<FeebackResult> feebackResultCall;
    private TextInputEditText editText;
    /**
     * Sent unchanged as the last request argument by both send paths.
     */
    private String op = "0";
    @Override
    protected void onResume() {
        super.onResume();

        //统计访问数
        mTracker.setScreenName("FeedbackActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTracker = ((MyApplication) getApplication()).getDefaultTracker();
        mac_no = getIntent().getStringExtra("mac_no");
        mac_add = getIntent().getStringExtra("mac_addr");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorStatusMain),0);
         setTitle("Feedback");
         findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Blocks an empty field with a toast; whitespace-only text has nonzero length, so
                 // it passes this check and is sent as typed.
                 if(TextUtils.isEmpty(editText.getText())){
                     Toast.makeText(FeedbackActivity.this,getResources().getString(R.string.tianxiefankui),Toast.LENGTH_SHORT).show();
                     return;
                 }
                 feebackResultCall = NetClient.getNetClient().getUserApi().feebackResultCall(UserSaveDate.getSaveDate().getDate("account"),editText.getText().toString(),mac_no,mac_add, MyStatusUtil.getVersion(FeedbackActivity.this),op);
                 feebackResultCall.enqueue(feebackResultCallback);
             }
         });
         // Assigned after the listener is set, which works because the listener reads the field
         // only when clicked.
         editText = findViewById(R.id.feedback);
    }
    /**
     * A second send path that rejects only the exact empty string and strips spaces with
     * StringUtil.removeSpace before sending; it reuses the same call field and callback as the
     * button.
     */
    public void haha(String content){
        if("".equals(content)){
            ToastUtil.show(FeedbackActivity.this,getResources().getString(R.string.neirongbunengweikong));
            return;
        }

        feebackResultCall = NetClient.getNetClient().getUserApi().feebackResultCall(UserSaveDate.getSaveDate().getDate("account"), StringUtil.removeSpace(content),mac_no,mac_add, MyStatusUtil.getVersion(this),op);
        feebackResultCall.enqueue(feebackResultCallback);

    }


    private Callback<FeebackResult> feebackResultCallback = new Callback<FeebackResult>() {
        @Override
        public void onResponse(Call<FeebackResult> call, Response<FeebackResult> response) {
            // Finishes only on errcode 0 and returns early so the busy toast is skipped; an HTTP
            // error, an empty body or a nonzero errcode all fall through to it.
            if(response.isSuccessful()&&response.body()!=null){
                if(response.body().geterrcode() == 0){
                    Toast.makeText(FeedbackActivity.this,FeedbackActivity.this.getResources().getString(R.string.fanxiefankui),Toast.LENGTH_SHORT).show();
                    FeedbackActivity.this.finish();
                    return;
                }
            }
            Toast.makeText(FeedbackActivity.this,FeedbackActivity.this.getResources().getString(R.string.fuwuqifanmang),Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call<FeebackResult> call, Throwable t) {
            // Network or conversion failures use a different busy message from replies the server
            // rejected.
            Toast.makeText(FeedbackActivity.this,FeedbackActivity.this.getResources().getString(R.string.fuwuqifanmang2),Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void initEvent() {

    }


}
