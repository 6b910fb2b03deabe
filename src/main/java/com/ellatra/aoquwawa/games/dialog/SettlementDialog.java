/*
 * Shows an image spinning with rotate_anim, using a linear interpolator so it turns at a constant
 * speed. onCreate starts the animation, each onStart starts it again, and startAnim restarts it on
 * demand. All three rely on onCreate having found the image view.
 */
package com.ellatra.aoquwawa.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ellatra.aoquwawa.R;

public class SettlementDialog extends Dialog{

    private Context mContext;
    private ImageView mIvJiazai;

    private Animation animation;

    public SettlementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settlement);
        mIvJiazai = findViewById(R.id.iv_jiazai);
        animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        //设置匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        mIvJiazai.startAnimation(animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate normally loads the animation already. This null check reloads it, without the
        // linear interpolator, only if it is missing.
        if(animation == null)
            animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        mIvJiazai.startAnimation(animation);
    }

    /**
     * Restarts the rotation from the beginning. Call it only after the dialog has been created.
     */
    public void startAnim(){
        if(animation == null)
            animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        mIvJiazai.startAnimation(animation);
    }

}
