/*
 * Shows one game record's details from Intent extras: name, status, time and image. It lets the
 * user file an appeal of type "1" or "2". Each appeal button opens a feedback dialog. A non-empty
 * message is sent with the account and the record_id extra through the presenter. The presenter's
 * outcome appears as a success or error toast.
 */
package com.ellatra.aoquwawa.games.record;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import appUtil.DateUtil;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.games.mvp.contract.GameRecordContentContract;
import com.ellatra.aoquwawa.games.mvp.presenter.GameRecordContentPresenter;
import com.ellatra.aoquwawa.user.UserSaveDate;

import java.util.Date;

public class GameRecordContentActivity extends BaseActivity implements View.OnClickListener, GameRecordContentContract.View {

    /**
     * The presenter is created in initView, before any click can reach showSuggestDialog.
     */
    private GameRecordContentPresenter mPresent;
    private TextView mtvName;
    private TextView mtvStatus;
    private TextView mtvTime;
    private ImageView mivShopImage;
    private AlertDialog mAlerdialog;

    /**
     * init view
     */
    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.zhuaquxiangqing));
        mPresent = new GameRecordContentPresenter(this);
        mtvName = findViewById(R.id.tv_name);
        mtvStatus = findViewById(R.id.tv_status);
        mtvTime = findViewById(R.id.tv_time);
        mivShopImage = findViewById(R.id.iv_image);
        // The name, status, time and image come only from Intent extras; no request is made for
        // the record.
        mtvName.setText(getIntent().getStringExtra("name"));
        // A status extra of "0" shows "not caught"; any other value shows "caught". The status
        // extra must be present for equals to be called.
        mtvStatus.setText(getIntent().getStringExtra("status").equals("0")?getResources().getString(R.string.meizhuadao):getResources().getString(R.string.zhuadaowawa));
        // The time extra is read as epoch milliseconds; without it, "sometime" is shown.
        mtvTime.setText(getIntent().getStringExtra("time")==null?"sometime": DateUtil.getDateFormat(new Date(Long.parseLong(getIntent().getStringExtra("time"))),getIntent().getStringExtra("time"),0));
        Common.glide(mivShopImage,getIntent().getStringExtra("image"));

        // Both appeal buttons go to onClick, which maps them to types "1" and "2".
        findViewById(R.id.tv_refoun_money_1).setOnClickListener(this);
        findViewById(R.id.tv_refoun_money_2).setOnClickListener(this);
    }
    /**
     * init data
     */
    @Override
    protected void initData() {

    }

    /**
     * init event
     */
    @Override
    protected void initEvent() {

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_gamerecordcontent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refoun_money_1:
                showSuggestDialog("1");
                break;
            case R.id.tv_refoun_money_2:
                showSuggestDialog("2");
                break;
        }
    }

    @Override
    public void onappealDollSuccess(String data) {
        // Both outcomes are reported only as toasts; the screen itself does not change.
        showToast(getResources().getString(R.string.shensuok));
    }

    @Override
    public void onFail(String desc) {
        showToast(getResources().getString(R.string.shensuerror));
    }

    private void showSuggestDialog(final String type) {
        // Each click builds a new dialog and overwrites mAlerdialog, so the OK handler dismisses
        // the dialog it was created with.
        mAlerdialog = new AlertDialog.Builder(this).setView(R.layout.dialog_feedback).create();
        mAlerdialog.show();
        // The views are looked up after show(), once the dialog's content view has been installed.
        final EditText mEtContent = mAlerdialog.findViewById(R.id.dialog_et_content);
        mAlerdialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows a hint toast and leaves the dialog open for another try.
                if (mEtContent.getText().toString().isEmpty()){
                    showToast(getResources().getString(R.string.shurufankui));
                }else {
                    // The appeal sends account, record_id, appeal type and message; the dialog
                    // closes right after the request is sent, before any result.
                    mPresent.appealDoll(UserSaveDate.getSaveDate().getDate("account"), getIntent().getStringExtra("record_id"), type, mEtContent.getText().toString());
                    mAlerdialog.dismiss();
                }
            }
        });
    }
}
