/*
 * Shows the result of a lost game: the earned amount with its currency icon, buttons to report or
 * exit, and a retry button that becomes enabled one second in and is labelled with a countdown.
 * showText must be called before show, because onStart reads the icon and amount it stores. Each
 * onStart restarts a three-second countdown on a main-thread handler, and the dialog dismisses
 * itself when the countdown ends. onStop removes both pending tasks. Clicks go to
 * LoseDialogCallback, and every button closes the dialog.
 */
package com.ellatra.aoquwawa.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import appUtil.GameClassify;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.databinding.DialogLoseBinding;
import com.ellatra.aoquwawa.util.AppUtils;
import com.ellatra.aoquwawa.util.SoundManager;

public class LoseDialog extends Dialog implements View.OnClickListener{

    /**
     * Uses the main looper, so the countdown and retry tasks run on the UI thread and may touch
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once per second. Starting from 3, the label shows 3, 2 and 1 at 0, 1 and 2 seconds. At
     * 3 seconds the count is 0 and the dialog dismisses itself. An exception is printed and ends
     * the countdown.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (countDownTime > 0) {
                    mBinding.btnRetry.setText(getContext().getString(R.string.game_result_retry, countDownTime));
                    countDownTime--;
                    handler.postDelayed(runnable, 1000);
                }
                else {
                    if (isShowing()) dismiss();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Posted one second after onStart, so retry cannot be tapped the moment the dialog appears.
     */
    public Runnable retryEnable = new Runnable() {
        @Override
        public void run() {
            mBinding.btnRetry.setEnabled(true);
        }
    };

    private final String macAdd;
    private final String virtualMacNo;
    private final int classify;
    private final String eventPin;

    private DialogLoseBinding mBinding;

    private final LoseDialogCallback loseDialogCallback;
    /**
     * Icon resource and amount are stored by showText and applied in onStart.
     */
    private int typeResId;

    private int score;
    private int countDownTime;

    public LoseDialog(@NonNull Context context
            , @StyleRes int themeResId
            , String macAdd, String virtualMacNo, int classify, String eventPin
            , LoseDialogCallback loseDialogCallback
    ) {
        super(context, themeResId);
        this.macAdd = macAdd;
        this.virtualMacNo = virtualMacNo;
        this.classify = classify;
        this.eventPin = eventPin;
        this.loseDialogCallback = loseDialogCallback;
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {

        // Mining games have no retry, so the button is hidden here and onClick also ignores retry
        // for them.
        if(classify == GameClassify.MINING){
            mBinding.btnRetry.setVisibility(View.GONE);
        } else {
            mBinding.btnRetry.setVisibility(View.VISIBLE);
        }

        Glide.with(getContext())
                .load(R.mipmap.title_ticket)
                .dontAnimate()
                .into(mBinding.ivEarnedType);

        // The button stays disabled until retryEnable runs.
        mBinding.btnRetry.setEnabled(false);

    }

    private void setEventListeners() {
        mBinding.btnReport.setOnClickListener(this);
        mBinding.btnRetry.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                if (loseDialogCallback != null) loseDialogCallback.onExitClicked();
                dismiss();
                break;
            case R.id.btn_report:
                if (loseDialogCallback != null) loseDialogCallback.onReportClicked();
                dismiss();
                break;
            case R.id.btn_retry:
                if(classify != GameClassify.MINING){
                    // Retry is requested only when a machine address is known and AppUtils allows
                    // the app to continue. The dialog dismisses either way.
                    if(!TextUtils.isEmpty(macAdd))
                        if (AppUtils.canContinueUseApp(getContext().getApplicationContext()) && loseDialogCallback != null) loseDialogCallback.onRetryClicked();
                }

                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with no parent and makes its root the content view, so mBinding is
        // valid from here on.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lose, null, false);
        setContentView(mBinding.getRoot());
        initView();
        setEventListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mBinding.ivEarnedType.setImageResource(typeResId);
        mBinding.tvEarnedAmount.setText(String.format("+%s", score));

        // The count resets on every showing. Removing the pending runnable first stops a second
        // showing from running two countdowns at once.
        countDownTime = 3;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
        handler.postDelayed(retryEnable, 1000);

        SoundManager.playSoundEffect(R.raw.lose_music, 0.5f);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing both tasks keeps the countdown and the retry enabling from touching a dialog
        // that has stopped.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(retryEnable);
    }

    @Override
    public void show() {
        // Sizing is applied after super.show(), once the window exists. Padding is set to zero so
        // the layout spans the full width.
        super.show();
        if (getWindow() != null) {
            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(layoutParams);
        }
    }

    public interface LoseDialogCallback {
        void onExitClicked();
        void onReportClicked();
        void onRetryClicked();
    }

    /**
     * 1: coins,
     * other: tickets
     *
     * @param earnedType 1) coins   other)   tickets
     */
    public void showText(int earnedTicketAmount, int earnedCoinAmount, int earnedType) {
        // Type 1 selects coins and the coin amount. Any other value selects tickets, so
        // showText(5, 20, 2) shows the ticket icon and +5.
        if(earnedType == 1){
            typeResId = R.mipmap.currency_wawa;
            score = earnedCoinAmount;
        }else{
            typeResId = R.mipmap.title_ticket;
            score = earnedTicketAmount;
        }
    }


}
