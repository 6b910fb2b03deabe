/*
 * Shows a lost-round dialog with a ten-second countdown that closes it at zero, and a progress row
 * for the prize's count. showText only stores the name and counts, and onStart copies them into
 * the views, so showText must run before show. The retry button posts a PlayGameSubscribe event on
 * the default EventBus and leaves the dialog open; the other button dismisses it. The countdown is
 * a Handler runnable that onStop removes.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appUtil.PlayGameSubscribe;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.MySeekBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 输了 倒计时结束后自动关闭
 */

public class LoseDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTime;
    private Button nolove;
    private Button agein;
    private String baojiamsg;
    private String name;
    private int allbaojianum;
    private MySeekBar seekBar;
    private TextView mtvName, mtvbaojiazhi;
    private RelativeLayout relativeLayout;
    private int baojianum;
    private String mac_id;//设备号
    /**
     * Seconds left; reset to 10 in every onStart and lowered by one each time the runnable runs.
     */
    int time = 0;
    /**
     * Each run shows the current value, then decrements and reschedules one second later. Starting
     * at 10, the label reads 10 down to 1 and the eleventh run, at 0, dismisses.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time != 0) {
                mTvTime.setText(time + "");
                time--;
                handler.postDelayed(runnable, 1000);
            } else {
                dismiss();
            }
        }
    };
    /**
     * Tied to the looper of the thread that builds the dialog, and the runnable updates views on
     * that thread.
     */
    private Handler handler = new Handler();
    private int classify;

    public LoseDialog(@NonNull Context context, @StyleRes int themeResId, String mac_id, int classify) {
        super(context, themeResId);
        this.mac_id = mac_id;
        this.classify = classify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lose_no_coin);
        initView();
    }

    private void initView() {
        mTvTime = findViewById(R.id.dialog_tv_time);
        nolove = findViewById(R.id.nolove);
        agein = findViewById(R.id.agin);
        mtvName = findViewById(R.id.tv_name);
        relativeLayout = findViewById(R.id.rl_baojizhi);
        seekBar = findViewById(R.id.sb_seekbar);
        mtvbaojiazhi = findViewById(R.id.tv_baojiazhi);
        nolove.setOnClickListener(this);
        agein.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting here means a dialog shown again after onStop starts a full new countdown.
        time = 10;
        // A total of 0 hides the progress row. Any other total shows it again on later shows of
        // this instance.
        if (allbaojianum == 0) {
            relativeLayout.setVisibility(View.INVISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        // With no total the title shows name, otherwise baojiamsg. The value label then reads
        // "3/8" for baojianum 3 and allbaojianum 8.
        mtvName.setText(allbaojianum == 0 ? name : baojiamsg);
        mtvbaojiazhi.setText(allbaojianum != 0 ? baojianum + "/" + allbaojianum : "");
        seekBar.setMax(allbaojianum);
        seekBar.setProgress(baojianum);
        // Zero delay queues the first tick for the next loop pass instead of running it inside
        // onStart.
        handler.postDelayed(runnable, 0);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the pending tick stops the countdown, so no later run updates the label or
        // dismisses.
        handler.removeCallbacks(runnable);
    }

    /**
     * @param name         娃娃名称
     * @param allbaojianum 该娃娃总死个数
     * @param baojianum    该娃娃已经爆了几个
     * @param baojiamsg    爆机周期文本展示
     */
    public void showText(String name, int allbaojianum, int baojianum, String baojiamsg) {
        // Only fields are set here and no view is touched, so the values appear at the next
        // onStart.
        this.baojiamsg = baojiamsg;
        this.name = name;
        this.allbaojianum = allbaojianum;
        this.baojianum = baojianum;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nolove:
                dismiss();
                break;
            case R.id.agin:
                // The retry event carries mac_id, or a fixed fallback id when mac_id is null, and
                // the dialog stays open.
                EventBus.getDefault().post(new PlayGameSubscribe(mac_id == null ? "123" : mac_id, 0, ""));
                break;
        }
    }
}
