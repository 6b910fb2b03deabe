/*
 * A simpler grab-success pop-up with no pulse animation, notice mode or report button. showText
 * stores the prize name, progress count, message, image URL and score, then calls show(), and
 * onStart writes those fields into the views. The cancel button records that the user has left the
 * game and, when the saved maintenance status says so, replaces the whole task with the
 * maintenance screen. The share button sends a plain-text invite through the system chooser.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.MaintenanceActivity;
import com.ellatra.aoquwawa.ui.main.OpenShareDialog;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.MySeekBar;
import com.ellatra.aoquwawa.util.PreferenceUtil;

/**
 *
 * 抓取成功的弹出框
 */
@SuppressWarnings("unused") public class WinnerDialog2 extends Dialog implements View.OnClickListener {
    private Button cancle;
    private Button share;
    private TextView mTvContent;
    private String baojiamsg;
    private String name;
    private RelativeLayout relativeLayout;
    private MySeekBar seekBar;
    private ImageView imageView;
    private String imageurl;
    private int allbaojianum;
    private int baojianum;
    private TextView mtvSeekbar;
    private Activity activity;
    private TextView mTvScore;
    private int score;
    private int type;

    OpenShareDialog openShareDialog;

    /**
     * Uses the full winner layout, while the no-theme constructor below uses winner_no_coin. Both
     * layouts must contain every id that initView looks up.
     */
    public WinnerDialog2(@NonNull Context context, @StyleRes int themeResId, String name, int type) {
        super(context, themeResId);
        setContentView(R.layout.winner_dialog);
        this.name = name;
        // The context is cast to Activity, so anything else throws ClassCastException.
        this.activity = (Activity) context;
        this.type = type;
        initView();
    }

    public WinnerDialog2(@NonNull Context context, String name, int type) {
        super(context);
        setContentView(R.layout.winner_no_coin);
        this.name = name;
        this.activity = (Activity) context;
        this.type = type;
        initView();
    }

    private RelativeLayout mrlayout;

    private void initView() {
        cancle = findViewById(R.id.cancle);
        share = findViewById(R.id.share);
        mTvContent = findViewById(R.id.tv_content);
        relativeLayout = findViewById(R.id.rl_baojizhi);
        seekBar = findViewById(R.id.sb_seekbar);
        mtvSeekbar = findViewById(R.id.tv_baojiazhi);
        imageView = findViewById(R.id.iv_image);

        cancle.setOnClickListener(this);
        share.setOnClickListener(this);

        mrlayout = findViewById(R.id.rl_layout);

        mTvScore = findViewById(R.id.tv_score);
        // Type 1 hides the prize image and shows the second decorative image in place of the
        // first.
        if (1 == type) {
            findViewById(R.id.iv_image).setVisibility(View.GONE);
            findViewById(R.id.dialog_iv_niao).setVisibility(View.GONE);
            findViewById(R.id.dialog_iv_niao2).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fields read here come from showText, which assigns them before its show() call starts
     * the dialog. Counts 2 of 5 give a visible bar at 2/5 with the message. A total of 0 hides the
     * bar, empties the count and shows the name.
     */
    @Override protected void onStart() {
        super.onStart();
        if (allbaojianum == 0) {
            relativeLayout.setVisibility(View.INVISIBLE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        Common.glide(imageView, imageurl);
        mTvContent.setText(allbaojianum == 0 ? name : baojiamsg);
        mtvSeekbar.setText(allbaojianum != 0 ? baojianum + "/" + allbaojianum : "");
        seekBar.setMax(allbaojianum);
        seekBar.setProgress(baojianum);
        mTvScore.setText("+" + score);
    }

    /**
     * Widens the window to the full screen width with zero decor padding. This runs after
     * super.show() so the window already exists.
     */
    @Override public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * baojiamsg must be non-null because equals is called on it. The value "hide" hides the score
     * text, which stays hidden for later calls on the same dialog because nothing sets it visible
     * again.
     */
    public void showText(String name, int allbaojianum, int baojianum, String baojiamsg, String imageurl, int score) {
        this.baojiamsg = baojiamsg;
        this.name = name;
        this.allbaojianum = allbaojianum;
        this.baojianum = baojianum;
        this.imageurl = imageurl;
        this.score = score;
        if (baojiamsg.equals("hide")) {
            mTvScore.setVisibility(View.INVISIBLE);
        }
        show();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle://取消
                // Marks the saved "inGame" value as "out" before any redirect, so the state is
                // recorded even when the maintenance screen takes over.
                UserSaveDate.getSaveDate().setDate("inGame", "out");
                if (PreferenceUtil.getIsMaintenanceStatus().equals("isMaintenance")) {
                    Intent intentMaintenance = new Intent(getContext(), MaintenanceActivity.class);
                    // CLEAR_TASK only takes effect together with NEW_TASK. Together they remove
                    // the existing activities so the maintenance screen becomes the only one in
                    // its task.
                    intentMaintenance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentMaintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intentMaintenance);
                }
                dismiss();
                break;
            case R.id.share://分享
                // Unlike the other winner dialog's share, this text carries no user id, just a
                // fixed invitation line and link.
                Intent sendIntent = new Intent();
                sendIntent.setType("text/plain");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Lets go check out Prize Claw at:" + "\n\n" + "https://prizeclaw.example/" + "\n\n");
                getContext().startActivity(Intent.createChooser(sendIntent, "Choose one"));
                dismiss();
                break;
        }
    }

    /**
     * Shares a web card with the download URL, icon, app name and fixed description to the share
     * library's WEIXIN platform, ignoring all callbacks. It needs the activity field, which both
     * constructors set.
     */
    public void share_wx() {
        String url = activity.getString(R.string.apploadUrl);
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(url);
        web.setTitle(activity.getString(R.string.app_name));//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("我在这里抓到娃娃啦~");//描述
        ShareAction shareAction = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
        shareAction.share();
    }
}
