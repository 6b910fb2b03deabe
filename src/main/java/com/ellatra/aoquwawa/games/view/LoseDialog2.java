/*
 * Shows a lost-round summary with a three-second auto-close countdown, an earned-amount line and
 * the prize progress row. The amount's icon and caption switch between coins and tickets. showText
 * stores the values and onStart pushes them into the views, so showText must precede show. The
 * leave button records that the player left the game and may restart the task on a maintenance or
 * login screen, based on stored flags. Retry posts a PlayGameSubscribe event, and report closes
 * the dialog and asks the game activity for its suggestion dialog.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appUtil.PlayGameSubscribe;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.WawaGameActivity;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.user.login.LoginActivity;
import com.ellatra.aoquwawa.util.MySeekBar;
import com.ellatra.aoquwawa.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 输了 倒计时结束后自动关闭
 */

public class LoseDialog2 extends Dialog implements View.OnClickListener {

    private TextView mTvTime;
    private Button nolove;
    private Button agein;
    private String baojiamsg;
    private String name;
    private int allbaojianum;
    private MySeekBar seekBar;
    private TextView mtvName, mtvbaojiazhi, report;
    private RelativeLayout relativeLayout;
    private int baojianum;
    private String mac_id;//设备号
    private TextView mTvScore;
    int coin = 0;
    int time = 0;
    /**
     * Starting at 3, the ticks show 3, 2 and 1 one second apart, and the fourth run dismisses. The
     * isShowing check skips that dismiss when the dialog has already been closed.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time != 0) {
                mTvTime.setText(time + "");
                time--;
                handler.postDelayed(runnable, 1000);
            } else {
                if (LoseDialog2.this != null && LoseDialog2.this.isShowing()) {
                    dismiss();
                }
            }
        }
    };
    private Handler handler = new Handler();
    private int classify;
    /**
     * Set by casting the context in the two theme constructors, which therefore need a
     * WawaGameActivity context, or the cast throws ClassCastException.
     */
    private WawaGameActivity activity;
    /**
     * Amount shown as "+N", holding coins or tickets depending on the type given to showText.
     */
    private int mScore;
    /**
     * Caption and icon resource chosen by showText and applied in onStart.
     */
    private String text;
    private int res;
    private ImageView imageTypes;
    private TextView titleTyepes;

    public LoseDialog2(@NonNull Context context, @StyleRes int themeResId, String mac_id, int classify) {
        super(context, themeResId);
        this.mac_id = mac_id;
        this.classify = classify;
        activity= (WawaGameActivity) context;
    }

    /**
     * Same as the previous constructor, but it also stores coin.
     */
    public LoseDialog2(@NonNull Context context, @StyleRes int themeResId, String mac_id, int classify, int coin) {
        super(context, themeResId);
        this.mac_id = mac_id;
        this.classify = classify;
        activity= (WawaGameActivity) context;
        this.coin = coin;
    }

    /**
     * activity stays null with this constructor. The dismiss override below then always closes the
     * dialog.
     */
    public LoseDialog2(@NonNull Context context, String mac_id, int classify) {
        super(context);
        this.mac_id = mac_id;
        this.classify = classify;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lose_dialog);
        initView();
    }

    /**
     * Each cast must match the layout's view type. report is cast to Button but kept as a
     * TextView, which is allowed because Button extends TextView.
     */
    private void initView() {
        mTvTime = (TextView) findViewById(R.id.dialog_tv_time);
        nolove = (Button) findViewById(R.id.nolove);
        imageTypes= (ImageView) findViewById(R.id.type_images);
        titleTyepes= (TextView) findViewById(R.id.title_texts);
        agein = (Button) findViewById( R.id.agin);
        report= (Button) findViewById(R.id.report);
        mtvName = (TextView) findViewById(R.id.tv_name);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_baojizhi);
        seekBar = (MySeekBar) findViewById( R.id.sb_seekbar);
        mtvbaojiazhi = (TextView) findViewById(R.id.tv_baojiazhi);
        mTvScore = (TextView) findViewById(R.id.tv_score);
        nolove.setOnClickListener(this);
        report.setOnClickListener(this);
        agein.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start begins a new three-second countdown.
        time = 3;
        if (allbaojianum == 0) {
            relativeLayout.setVisibility(View.INVISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        mtvName.setText(allbaojianum == 0 ? name : baojiamsg);
        mtvbaojiazhi.setText(allbaojianum != 0 ? baojianum + "/" + allbaojianum : "");
        // For example, mScore 15 is shown as "+15".
        mTvScore.setText("+" + mScore);
        seekBar.setMax(allbaojianum);
        seekBar.setProgress(baojianum);
        handler.postDelayed(runnable, 0);
        imageTypes.setImageResource(res);
        titleTyepes.setText(text);



    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    /**
     *
     * @param name         娃娃名称
     * @param allbaojianum 该娃娃总死个数
     * @param baojianum    该娃娃已经爆了几个
     * @param baojiamsg    爆机周期文本展示
     * @param mScore       票
     * @param coinScore    金币
     * @param type         1 为金币，其他为票
     */
    public void showText(String name, int allbaojianum, int baojianum, String baojiamsg, int mScore, int coinScore, int type) {
        this.baojiamsg = baojiamsg;
        this.name = name;
        this.allbaojianum = allbaojianum;
        this.baojianum = baojianum;
        this.mScore = mScore;
        // Type 1 replaces the amount with coinScore and picks the coin icon and caption; any other
        // type keeps mScore as tickets. So showText(n, 8, 3, msg, 15, 40, 1) shows "+40" with the
        // coin caption, while type 2 would show "+15".
        if(type==1){
            text="Coins earned:";
            res=R.mipmap.currency_wawa;// 金币
            this.mScore=coinScore;
        }else{
            text="Tickets earned:";// 票
            res=R.mipmap.title_ticket;
            this.mScore=mScore;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nolove:
                // The left-game mark is saved first, so it is stored whichever redirect follows.
                UserSaveDate.getSaveDate().setDate("inGame","out");// 标记已离开游戏
                // When the maintenance flag is set, it is reset before the start so it fires only
                // once. The maintenance screen then opens in a new task that clears the current
                // one.
                if (PreferenceUtil.getIsMaintenanceStatus() != null && PreferenceUtil.getIsMaintenanceStatus().equals("isMaintenance")) {
                    Intent intentMaintenance = new Intent(getContext(), MaintenanceActivity.class);
                    intentMaintenance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentMaintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PreferenceUtil.setIsMaintenance("isNotMaintenance");
                    getContext().startActivity(intentMaintenance);
                }

//提示更新这边
                if (PreferenceUtil.getIsUpdateStatus() != null && PreferenceUtil.getIsUpdateStatus().equals("isUpdate")) {
                    Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                    intentLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PreferenceUtil.setIsUpdate("isNotUpdate");
                    getContext().startActivity(intentLogin);
                }
                // Runs after any redirect; the dismiss override skips closing while the activity
                // is finishing.
                dismiss();
                break;
            case R.id.agin:
                // Retry leaves the dialog open, so the countdown or another button closes it.
                EventBus.getDefault().post(new PlayGameSubscribe(mac_id == null ? "123" : mac_id, 0, ""));
                break;
            case R.id.report:
                // Closes first, then shows the activity's suggestion dialog; with no activity,
                // nothing else happens.
                dismiss();
                if (activity != null) {
                    activity.showSuggestDialog();
                }
                break;
        }
    }

    /**
     * The dialog closes when no activity is set, or when the activity is not finishing. Otherwise
     * the call does nothing.
     */
    @Override
    public void dismiss() {
        if (activity == null || !activity.isFinishing()) {
            super.dismiss();
        }
    }
}
