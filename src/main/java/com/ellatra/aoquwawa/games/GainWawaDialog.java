/*
 * Announces a won prize with an animated GIF background, two text lines, the prize image and two
 * buttons. Confirm only dismisses, while the score button opens ScoreShopActivity and then
 * dismisses. The second text line and both buttons pulse with a looping anim_game_lottery
 * animation while the dialog is open.
 */
package com.ellatra.aoquwawa.games;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mydoll.ScoreShopActivity;

public class GainWawaDialog extends Dialog {

    private Context mcontent;
    /**
     * content fills dialog_tv_content and content2 fills dialog_tv_allcontent; image is passed to
     * Common.glide for the prize view.
     */
    private String content, content2, image;
    private ImageView mIvBg, mIvGainWawa, mIvSure, mIvScore;

    public GainWawaDialog(@NonNull Context context, int themeResId, String content, String content2, String image) {
        super(context, themeResId);
        this.content = content;
        this.content2 = content2;
        mcontent = context;
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gainwawa);
        mIvBg = (ImageView) findViewById(R.id.dialog_iv_bg);

        // asGif makes Glide play R.mipmap.hdk as an animation rather than a single still frame.
        Glide.with(mcontent).load(R.mipmap.hdk).asGif().into(mIvBg);

        TextView mTvContent = (TextView) findViewById(R.id.dialog_tv_content),
                mTvAllContent = (TextView) findViewById(R.id.dialog_tv_allcontent);

        mTvContent.setText(content);
        mTvAllContent.setText(content2);

        mIvGainWawa = (ImageView) findViewById(R.id.dialog_iv_image);
        mIvSure = (ImageView) findViewById(R.id.dialog_iv_confirm);
        mIvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mIvScore = (ImageView) findViewById(R.id.dialog_iv_score);
        mIvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the shop with the dialog's context, then dismisses, so the dialog does
                // not stay on top of the shop screen.
                mcontent.startActivity(new Intent(mcontent, ScoreShopActivity.class));
                dismiss();
            }
        });

        Common.glide(mIvGainWawa, image);

        // Each call to anim loads its own Animation instance, so the three views animate
        // independently.
        anim(mTvAllContent);
        anim(mIvScore);
        anim(mIvSure);
    }

    /**
     * Infinite repeat plus a restart in onAnimationEnd keeps the pulse running for as long as the
     * view is shown.
     */
    private void anim(final View view) {
        Animation animation = AnimationUtils.loadAnimation(mcontent, R.anim.anim_game_lottery);
        animation.setRepeatCount(-1);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(animation);
            }
        });
    }
}
