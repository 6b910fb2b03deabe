/*
 * Shows the top-prize score over a rotating image while a sound plays, and pauses both while the
 * app's process lifecycle is paused. onStart registers an observer on the process lifecycle and
 * starts the effects, and onStop unregisters it and stops them. In between, the observer restarts
 * the effects on resume and stops them on pause, but only while the dialog is showing.
 */
package com.ellatra.aoquwawa.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.SoundManager;

public class TopPrizeDialog extends Dialog implements LifecycleObserver {

    private final int score;
    private final Context mContext;

    private TextView textView;
    private ImageView imageView;
    private Animation animation;
    /**
     * Holds the id returned when the sound starts, so stop can end that same sound.
     */
    private int streamId;

    /**
     * The isShowing checks keep app-level events from starting or stopping effects for a dialog
     * that is not on screen.
     */
    private final LifecycleEventObserver mLifecycleEventObserver = new LifecycleEventObserver() {

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                if(isShowing())start();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if(isShowing())stop();
            }
        }

    };

    public TopPrizeDialog(@NonNull Context context, int themeResId, int score) {
        super(context, themeResId);
        this.score = score;
        mContext = context;
    }

    private void playMusic(){
        streamId = SoundManager.loadAndPlaySoundEffect(R.raw.topprize,-1);
    }

    private void start() {
        // The animation is loaded once and reused on every restart.
        if(animation==null){
            animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        imageView.startAnimation(animation);
        playMusic();
    }

    private void stop(){
        imageView.clearAnimation();
        SoundManager.stopSoundEffect(streamId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_topprize);
        // The dialog cannot be cancelled, so the back key and outside taps do not close it and the
        // caller must dismiss it.
        setCancelable(false);
        textView = findViewById(R.id.dialog_tv_score);
        imageView = findViewById(R.id.dialog_iv_bg);
        textView.setText(String.valueOf(score));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleEventObserver);
        start();
    }

    @Override
    protected void onStop() {
        // The observer is removed before the effects stop, so a later app resume cannot restart
        // them.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleEventObserver);
        stop();
        super.onStop();
    }

    /**
     * Works only after onCreate has found the text view.
     */
    public void updateScore(int score){
        textView.setText(String.valueOf(score));
    }

}
