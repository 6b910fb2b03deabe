/*
 * Shows a reward popup with a picture loaded through Common.glide and a coin label, plus a close
 * button and a share button. The constructors only store the coin text, the image source and the
 * context. onCreate inflates activitywinner_dialog, and initView binds the views and fills them.
 * The share button opens a share panel for a web link built from app string resources, then closes
 * the dialog.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;

/**
 * 活动  弹窗礼品  对话框
 */

public class ActivityWinnerDialog extends Dialog implements View.OnClickListener {
    private ImageView mIvImage;
    private TextView tv_goldnum;//金币个数
    private TextView tv_nolove, tv_share;
    /**
     * Coin amount as text, spliced between "+" and "Coins" in the label; only the two longer
     * constructors set it.
     */
    private String Coins;
    /**
     * Used to build the share media and cast to Activity for the share panel, so it must be an
     * Activity whenever sharing runs.
     */
    private Context context;
     /**
      * Image source handed to Common.glide for the large icon.
      */
     private String image;

    public ActivityWinnerDialog(@NonNull Context context, @StyleRes int themeResId, String Coins,String image) {
        super(context, themeResId);
        this.Coins = Coins;
        this.context = context;
        this.image=image;
    }

    public ActivityWinnerDialog(@NonNull Context context, String Coins,String image) {
        super(context);
        this.Coins = Coins;
        this.context = context;
        this.image=image;
    }

    /**
     * Stores neither coin text nor image, so only the context reaches the dialog.
     */
    public ActivityWinnerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitywinner_dialog);
        initView();
    }

    /**
     * Binds the views and routes both buttons to onClick. The parts are joined directly, so Coins
     * "5" gives the label "+5Coins".
     */
    public void initView() {
        mIvImage = findViewById(R.id.lose_icon);
        tv_nolove = findViewById(R.id.tv_nolove);
        tv_share = findViewById(R.id.tv_share);
        tv_goldnum= findViewById(R.id.tv_goldnum);
        tv_share.setOnClickListener(this);
        tv_nolove.setOnClickListener(this);
        Common.glide(mIvImage, image);
        tv_goldnum.setText("+"+Coins+"Coins");
    }


    /**
     * Replaces the coin label with s exactly as given, without the "+" prefix or "Coins" suffix,
     * then shows the dialog.
     */
    public void show(String s) {
        tv_goldnum.setText(s);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nolove:
                dismiss();
                break;
            case R.id.tv_share:
                // Sharing starts first and the dialog closes at once, without waiting for any
                // share result.
                share_wx();
                dismiss();
                break;

        }
    }

    /**
     * Builds a web share from the apploadUrl string, with the app name as title, the launcher icon
     * as thumbnail and a fixed description. It then opens a picker limited to the five listed
     * targets.
     */
    public void share_wx() {
        UMImage umImage = new UMImage(context, R.mipmap.ic_launcher);
        UMWeb umWeb = new UMWeb(context.getString(R.string.apploadUrl));
        umWeb.setTitle(context.getString(R.string.app_name));
        umWeb.setThumb(umImage);
        umWeb.setDescription("我在用手机在线抓娃娃,大家一起来抓娃娃吧");
        new ShareAction((Activity) context).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE).withMedia(umWeb)
                .setCallback(new UMShareListener() {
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
                })
                .open();

    }

}
