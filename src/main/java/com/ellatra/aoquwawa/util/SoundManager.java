package com.ellatra.aoquwawa.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.ellatra.aoquwawa.MyApplication;
import com.ellatra.aoquwawa.R;

import appUtil.GameBackgroundMusicType;

/**
 * Plays the raw sound effects and the background music, as the settings' two switches say. When
 * sound effects are off, the game controls vibrate instead.
 */
public class SoundManager {
    private static final String FILE_NAME = "sound_manager";
    private static final String KEY_SOUND_EFFECT = "enable_sound_effect";
    private static final String KEY_BACKGROUND_MUSIC = "enable_background_music";
    private static final long VIBRATE_MILLIS = 50;

    private static SoundPool soundPool;
    /** raw resource id to SoundPool sound id */
    private static final SparseIntArray soundIds = new SparseIntArray();
    /** sound id to the volume it waits to be played at once loaded */
    private static final SparseArray<Float> pendingPlays = new SparseArray<>();
    /** looping effects started by loadAndPlaySoundEffect, by the id handed out */
    private static final SparseArray<MediaPlayer> loopingEffects = new SparseArray<>();
    private static int nextLoopingEffectId = 1;

    private static MediaPlayer musicPlayer;
    private static int musicResId;

    private static Context context() {
        return MyApplication.getContext();
    }

    private static SharedPreferences preferences() {
        return context().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isEnableSoundEffect() {
        return preferences().getBoolean(KEY_SOUND_EFFECT, true);
    }

    public static void setEnableSoundEffect(boolean enable) {
        preferences().edit().putBoolean(KEY_SOUND_EFFECT, enable).apply();
    }

    public static boolean isEnableBackgroundMusic() {
        return preferences().getBoolean(KEY_BACKGROUND_MUSIC, true);
    }

    public static void setEnableBackgroundMusic(boolean enable) {
        preferences().edit().putBoolean(KEY_BACKGROUND_MUSIC, enable).apply();
    }

    public static void playSoundEffect(int resId) {
        playSoundEffect(resId, 1f);
    }

    public static void playSoundEffect(int resId, float volume) {
        if (isEnableSoundEffect()) {
            play(resId, volume);
        }
    }

    public static void playSoundEffectOrVibrate(int resId) {
        if (isEnableSoundEffect()) {
            play(resId, 1f);
        } else {
            vibrate();
        }
    }

    public static void vibrateIfDisableGameMusic() {
        if (!isEnableSoundEffect()) {
            vibrate();
        }
    }

    /**
     * Plays an effect that can loop (loop -1 loops until stopped) and gives the id to stop it
     * with; 0 when sound effects are off.
     */
    public static int loadAndPlaySoundEffect(int resId, int loop) {
        if (!isEnableSoundEffect()) {
            return 0;
        }
        MediaPlayer player = MediaPlayer.create(context(), resId);
        if (player == null) {
            return 0;
        }
        player.setLooping(loop == -1);
        int id = nextLoopingEffectId++;
        loopingEffects.put(id, player);
        player.setOnCompletionListener(mp -> {
            loopingEffects.remove(id);
            mp.release();
        });
        player.start();
        return id;
    }

    public static void stopSoundEffect(int id) {
        MediaPlayer player = loopingEffects.get(id);
        if (player != null) {
            loopingEffects.remove(id);
            player.stop();
            player.release();
        }
    }

    public static void playAppBackgroundMusic() {
        playMusic(R.raw.music_app);
    }

    /**
     * Client music plays only when the room's sound does not come with the video stream.
     */
    public static void playGameBackgroundMusic(int classify, int musicType) {
        if (musicType == GameBackgroundMusicType.CLIENT) {
            playMusic(R.raw.music_game);
        } else {
            stopMusic();
        }
    }

    public static void pauseGameBackgroundMusic(int classify, int musicType) {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    public static void resumeGameBackgroundMusic(int classify, int musicType) {
        if (musicType != GameBackgroundMusicType.CLIENT || !isEnableBackgroundMusic()) {
            return;
        }
        if (musicPlayer != null && musicResId == R.raw.music_game) {
            musicPlayer.start();
        } else {
            playMusic(R.raw.music_game);
        }
    }

    public static void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.release();
            musicPlayer = null;
            musicResId = 0;
        }
    }

    private static void playMusic(int resId) {
        if (!isEnableBackgroundMusic()) {
            return;
        }
        if (musicPlayer != null && musicResId == resId) {
            if (!musicPlayer.isPlaying()) {
                musicPlayer.start();
            }
            return;
        }
        stopMusic();
        musicPlayer = MediaPlayer.create(context(), resId);
        if (musicPlayer != null) {
            musicResId = resId;
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }
    }

    private static void play(int resId, float volume) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(8)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                Float pending = pendingPlays.get(sampleId);
                pendingPlays.remove(sampleId);
                if (status == 0 && pending != null) {
                    pool.play(sampleId, pending, pending, 1, 0, 1f);
                }
            });
        }
        int soundId = soundIds.get(resId);
        if (soundId == 0) {
            soundId = soundPool.load(context(), resId, 1);
            soundIds.put(resId, soundId);
            pendingPlays.put(soundId, volume);
        } else if (pendingPlays.get(soundId) == null) {
            soundPool.play(soundId, volume, volume, 1, 0, 1f);
        }
    }

    private static void vibrate() {
        Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }
}
