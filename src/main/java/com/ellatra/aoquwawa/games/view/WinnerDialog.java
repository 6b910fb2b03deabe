/*
 * Shows the pop-up for a successful grab: the prize image, an optional progress bar with a count,
 * a reward line for coins or tickets, or a plain notice instead. Callers build it with one of four
 * constructors and then call one of the two showText overloads. Each overload stores the values in
 * fields and calls show(), and the onStart override copies those fields into the views when the
 * dialog starts. The buttons close it, send a plain-text share through the system chooser, or hand
 * off to the game activity's suggestion dialog.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.ellatra.aoquwawa.games.WawaGameActivity;
import com.ellatra.aoquwawa.ui.main.OpenShareDialog;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.MySeekBar;

/**
 *
 * 抓取成功的弹出框
 */
@SuppressWarnings("unused") public class WinnerDialog extends Dialog implements View.OnClickListener {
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
    private WawaGameActivity wawaGameActivity;
    private ImageView pulse, imageType;
    private TextView noticeTv;
    private Button report;
    private TextView mTvScore;
    private RelativeLayout box;
    private int score;
    private int type;
    private TextView titleTyepe;
    /**
     * Only zero takes the notice branch in onStart; the default of 20, like 1, takes the reward
     * branch, and both showText overloads overwrite it before showing.
     */
    private int classify = 20;//0：弹出消息 1：弹出积分
    private Context context;
    private Animation pulseAnimation;
    String text;
    /**
     * Holds a single space by default, and the seven-argument constructor copies its notice into
     * both this field and the text shown by onStart.
     */
    String notice = " ";
    int res;
    OpenShareDialog openShareDialog;

    /**
     * Casts the context to Activity, so the context passed here must be an Activity or
     * construction throws ClassCastException.
     */
    public WinnerDialog(@NonNull Context context, @StyleRes int themeResId, String name, int type) {
        super(context, themeResId);
        setContentView(R.layout.winner_dialog);
        this.name = name;
        this.activity = (Activity) context;
        this.type = type;
        this.context = context;
        initView();
    }

    public WinnerDialog(@NonNull Context context, String name, int type) {
        super(context);
        setContentView(R.layout.winner_dialog);
        this.name = name;
        this.activity = (Activity) context;
        this.type = type;
        this.context = context;
        initView();
    }


    /**
     * Stores the game activity so the report button can reach it; the activity field is left null
     * by this and the next constructor.
     */
    public WinnerDialog(@NonNull Context context, @NonNull WawaGameActivity wawaGameActivity, @StyleRes int themeResId, String name, int type) {
        super(context, themeResId);
        setContentView(R.layout.winner_dialog);
        this.name = name;
        this.wawaGameActivity = wawaGameActivity;
        this.type = type;
        this.context = context;
        initView();
    }

    public WinnerDialog(@NonNull Context context, @NonNull WawaGameActivity wawaGameActivity, @StyleRes int themeResId, String name, int type, int classify,String notice) {
        super(context, themeResId);
        setContentView(R.layout.winner_dialog);
        this.name = name;
        this.wawaGameActivity = wawaGameActivity;
        this.type = type;
        this.context = context;
        this.classify = classify;
        this.notice=notice;
        this.text = notice;
        initView();
    }


    /**
     * Every view lookup must follow setContentView in the constructors, because findViewById
     * returns null before a layout is set.
     */
    private void initView() {
        cancle = (Button) findViewById(R.id.cancle);
        share = (Button) findViewById(R.id.share);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_baojizhi);
        seekBar = (MySeekBar) findViewById(R.id.sb_seekbar);
        titleTyepe = (TextView) findViewById(R.id.title_text);
        mtvSeekbar = (TextView) findViewById(R.id.tv_baojiazhi);
        imageView = (ImageView) findViewById(R.id.iv_image);
        imageType = (ImageView) findViewById(R.id.type_image);
        report = (Button) findViewById(R.id.report);
        noticeTv = (TextView) findViewById(R.id.notice);
        cancle.setOnClickListener(this);
        share.setOnClickListener(this);
        report.setOnClickListener(this);

        mTvScore = (TextView) findViewById(R.id.tv_score);
        pulse = findViewById(R.id.winner_dialog_pulse);
        pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_pulse);
        box = findViewById(R.id.box);
        // Type 1 hides the prize image and swaps which of the two decorative images is shown; any
        // other type keeps the layout's defaults.
        if (1 == type) {
            findViewById(R.id.iv_image).setVisibility(View.GONE);
            findViewById(R.id.dialog_iv_niao).setVisibility(View.GONE);
            findViewById(R.id.dialog_iv_niao2).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when show() starts the dialog, so the fields that showText fills must be assigned
     * before show() is called. For example, allbaojianum 10 and baojianum 3 make the bar visible,
     * set its max to 10 and progress to 3, show "3/10" and show baojiamsg. With allbaojianum 0 the
     * bar is hidden but keeps its space, the count is empty and the name is shown.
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
        // The reward branch shows "+score", the coin or ticket icon and the label chosen by the
        // first showText. The notice branch shows the text in the notice view.
        if (classify != 0) {
            mTvScore.setText("+" + score);
            imageType.setImageResource(res);
            titleTyepe.setText(text);
        } else {
            noticeTv.setText(text);
            noticeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resizes the window after super.show(), which creates it, to the full screen width and its
     * content's height. It clears the decor view's padding so the content reaches both edges, then
     * starts the pulse.
     */
    @Override public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        pulse.startAnimation(pulseAnimation);//闪烁动画
    }

    /**
     * Clearing the animation here stops the pulse that show() started, so it does not keep running
     * after the dialog closes.
     */
    @Override public void dismiss() {
        super.dismiss();
        pulse.clearAnimation();
    }

    //接收传递过来的参数值，弯弯币在积分中显示
    public void showText(String name, int allbaojianum, int baojianum, String baojiamsg, String imageurl, int score, int coin_score) {
        this.baojiamsg = baojiamsg;
        this.name = name;
        this.allbaojianum = allbaojianum;
        this.baojianum = baojianum;
        this.imageurl = imageurl;
        // baojiamsg must not be null, since equals is called on it. The value "hide" only hides
        // the score text and does not affect the content or the bar.
        if (baojiamsg.equals("hide")) {
            mTvScore.setVisibility(View.INVISIBLE);
        }
        this.classify = 1;
        //判断是弯弯币还是娃娃票
        if (coin_score > 0) {
            res = R.mipmap.currency_wawa;
            text = "Coin earned:";
            this.score = coin_score;
        } else {
            res = R.mipmap.title_ticket;
            text = "Ticket earned:";
            this.score = score;
        }
        show();
    }

    //接收传递过来的参数值
    public void showText(String name, int allbaojianum, int baojianum, String baojiamsg, String imageurl, int score, int coin_score, String text) {
        this.baojiamsg = baojiamsg;
        this.name = name;
        this.allbaojianum = allbaojianum;
        this.baojianum = baojianum;
        this.imageurl = imageurl;
        if (baojiamsg.equals("hide")) {
            mTvScore.setVisibility(View.INVISIBLE);
        }
        this.text = text;
        box.setBackgroundResource(R.mipmap.box_clean);
        this.classify = 0;
        titleTyepe.setVisibility(View.GONE);
        mTvScore.setVisibility(View.GONE);
        imageType.setVisibility(View.GONE);
        show();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle://取消
                dismiss();
                break;
            case R.id.share://分享
                // Puts the user's saved id into the shared text as a referral code and lets the
                // system chooser pick the target app before the dialog closes.
                Intent sendIntent = new Intent();
                sendIntent.setType("text/plain");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nI have just won a prize playing Prize Claw. Download it here: https://prizeclaw.example/. Use my Referral code, "+UserSaveDate.getSaveDate().getDate("userid")+", to get bonus coins.\n\n");
                getContext().startActivity(Intent.createChooser(sendIntent, "Choose one"));
                dismiss();
                break;
            case R.id.report://反馈
                // The report button does nothing, and the dialog stays open, unless the dialog was
                // built with a game activity.
                if (wawaGameActivity != null) {
                    wawaGameActivity.showSuggestDialog();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Builds a web card from the download-URL string, launcher icon, app name and a fixed
     * description, and shares it through the social share library to its WEIXIN platform. The
     * listener ignores every outcome. It reads the activity field, which only the first two
     * constructors assign.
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
