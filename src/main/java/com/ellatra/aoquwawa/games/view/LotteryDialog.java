/*
 * Shows the tickets won from a lottery draw over an animated GIF background, with the user's
 * ticket total and two pulsing image buttons. The confirm image only closes the dialog, while the
 * score image opens ScoreShopActivity from the stored context and then closes. The values are
 * fixed at construction and written once in onCreate, and anim starts an endless animation on the
 * message and both buttons.
 */
package com.ellatra.aoquwawa.games.view;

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
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.ui.mydoll.ScoreShopActivity;

/**
 * 抓中娃娃 赢得抽奖机会   对话框
 */

public class LotteryDialog extends Dialog {
    private ImageView mIvBg;
    private ImageView mIvScore;
    private ImageView mIvSure;
    /**
     * Won amount as text; exactly "0" switches the message to the "sadly" wording, and any other
     * value gets "Congratulations".
     */
    private String score;
    private String userScore;
    private Context mcontent;

    public LotteryDialog(@NonNull Context context, int themeResId, String score, String userScore) {
        super(context, themeResId);
        this.score = score;
        this.userScore = userScore;
        mcontent = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gamescore);
        mIvBg = (ImageView) findViewById(R.id.dialog_iv_bg);
        // Glide decodes the hdk mipmap as an animated GIF into the background, with the request
        // bound to mcontent through Glide.with.
        Glide.with(mcontent).load(R.mipmap.hdk).asGif().into(mIvBg);
        TextView mTvScore = (TextView) findViewById(R.id.dialog_tv_score);
        TextView mTvContent = (TextView) findViewById(R.id.dialog_tv_content);
        TextView mTvAllcontent = (TextView) findViewById(R.id.dialog_tv_allcontent);
        mTvScore.setText(score);
        // The parts join without spaces, so score "5" reads "CongratulationsYou get5Tickets".
        mTvContent.setText(("0".equals(score) ? "sadly" : "Congratulations") + "You get" + score + "Tickets");
        // Likewise, userScore "120" reads "Total tickets120".
        mTvAllcontent.setText("Total tickets" + userScore);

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
                // The shop is started before dismiss, so the new screen is already launching when
                // the dialog closes.
                mcontent.startActivity(new Intent(mcontent, ScoreShopActivity.class)); // 打开积分商城
                dismiss();
            }
        });
        anim(mTvContent);
        anim(mIvScore);
        anim(mIvSure);
    }

    /**
     * Each view gets its own Animation instance loaded from anim_game_lottery and set to repeat
     * endlessly. onAnimationEnd restarts the same animation, as a second way to keep it running.
     */
    private void anim(View view) {
        Animation anim1 = AnimationUtils.loadAnimation(mcontent, R.anim.anim_game_lottery);
        anim1.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim1);
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(animation);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
