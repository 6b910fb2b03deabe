/*
 * Shows a prize score in a custom asset font over a spinning background while a sound plays, which
 * loops after its first playthrough. onCreate sets everything up and starts the sound. onStop
 * stops and releases the player and clears the field, so Start can create a new one later. Stop
 * halts playback but keeps the player for reuse, and addScore replaces the number shown.
 */
package com.ellatra.aoquwawa.games.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellatra.aoquwawa.R;

import java.io.IOException;

/**
 * 幸运游戏： 中奖提示
 */

public class TopPrizeDialog extends Dialog {
    private int count = 0;
    private int index = 0;
    private int score;
    private int time;
    ImageView imageView;
    Animation animation;
    TextView textView;

    public TopPrizeDialog(@NonNull Context context, int themeResId, int score) {
        super(context, themeResId);
        this.score = score;
        mContext = context;
    }

    private Context mContext;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_topprize);
        textView = findViewById(R.id.dialog_tv_score);
        // The typeface is created from the named assets file each time onCreate runs.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "insaniburger.regular.ttf");
        textView.setTypeface(typeface);
        imageView = findViewById(R.id.dialog_iv_bg);
          animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        imageView.startAnimation(animation);

        // Concatenating with "" turns the int into its decimal text, so 250 shows as "250".
        textView.setText("" + score);

        playMusic(R.raw.topprize);

    }

    /**
     * Only the label changes; the score field keeps its constructor value.
     */
    public void addScore(int score) {
        textView.setText("" + score);
    }

    /**
     * The player is created only once per showing, so musicId is ignored on later calls. After the first
     * playthrough ends, it restarts with looping on.
     */
    public void playMusic(int musicId) {
        if (null == mediaPlayer)
            mediaPlayer = MediaPlayer.create(mContext, musicId);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//监听
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
    }

    @Override
    protected void onStop() {
        // Stop and prepare run before release. Nulling the field afterwards lets playMusic create
        // a fresh player on a later Start.
        super.onStop();
        try {
            mediaPlayer.stop();
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns when the player is already released. Calling prepare after stop leaves the player
     * ready to start again, which playMusic does.
     */
    public void Stop() {
        if (mediaPlayer == null) return;
        try {
            mediaPlayer.stop();
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

       /**
        * Restarts the background spin, building the animation with a linear interpolator only if
        * none exists, then plays the prize sound again through playMusic.
        */
       public void  Start(){
        if (animation == null){
            animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }

        imageView.startAnimation(animation);
        playMusic(R.raw.topprize);
    }


}
