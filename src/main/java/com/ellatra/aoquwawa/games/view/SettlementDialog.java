/*
 * Displays a waiting dialog with an image spinning at an even speed, using rotate_anim with a
 * LinearInterpolator. onCreate binds the image and starts the spin. onStart and startAnim start it
 * again on later showings, loading the animation first if the field is null.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ellatra.aoquwawa.R;

/**
 *  等待结算动画
 */

public class SettlementDialog extends Dialog {
    private Animation animation;

    public SettlementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settlement);
        mIvJiazai = findViewById(R.id.iv_jiazai);
        animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        // Linear interpolation keeps the rotation at a steady speed, with no easing at the start
        // or end of each turn.
        animation.setInterpolator(lin);
        mIvJiazai.startAnimation(animation);
    }

    private ImageView mIvJiazai;

    /**
     * Restarts the spin on the image that onCreate bound, reusing the loaded animation.
     */
    public void startAnim() {
        if (animation == null)
            animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        mIvJiazai.startAnimation(animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The animation is reloaded only when null, so the one from onCreate keeps its linear
        // interpolator.
        if (animation == null)
            animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        mIvJiazai.startAnimation(animation);
    }
}
