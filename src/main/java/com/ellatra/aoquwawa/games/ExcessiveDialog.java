/*
 * Shows a short transition dialog with an image and a name. It plays a looping anim_game_excessive
 * animation on the image and closes itself 2000 ms after onCreate without any user input. onCreate
 * loads the image, sets the text, starts the animation and schedules the dismiss, in that order.
 */
package com.ellatra.aoquwawa.games;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellatra.aoquwawa.Common;
import com.ellatra.aoquwawa.R;

public class ExcessiveDialog extends Dialog {
    private Context mcontent;
    private String img, name;
    private ImageView mIvBg;

    public ExcessiveDialog(@NonNull Context context, int themeResId, String img, String name) {
        super(context, themeResId);
        this.img = img;
        this.name = name;
        mcontent = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_excessive);
        mIvBg = findViewById(R.id.dialog_iv_bg);

        Common.glide(mIvBg, img);

        TextView mTvName = findViewById(R.id.dialog_tv_name);

        mTvName.setText(name);

        anim(mIvBg);

        // Posting on the image view runs the dismiss on that view's UI thread; the 2000 ms count
        // starts when onCreate runs, that is, on the first show.
        mIvBg.postDelayed(new Runnable() {
            @Override
            public void run() {
                ExcessiveDialog.this.dismiss();
            }
        }, 2000);
    }

    /**
     * A repeat count of -1 makes the animation infinite, and onAnimationEnd restarts it, so the
     * image keeps moving until the timed dismiss.
     */
    private void anim(final View view) {
        Animation animation = AnimationUtils.loadAnimation(mcontent, R.anim.anim_game_excessive);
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
