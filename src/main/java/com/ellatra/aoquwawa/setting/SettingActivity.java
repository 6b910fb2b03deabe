/*
 * Builds the settings screen. It has two seek bars and four switches whose states live in
 * UserSaveDate, two more switches stored as "true"/"false" strings in SPUtils, a version line, and
 * links to the about and change-password screens. Each control is restored from storage before its
 * listener is attached, so restoring never writes back or posts events. The four UserSaveDate
 * switches also post a GameSetting event on the default EventBus, each identified by an index from
 * 0 to 3.
 */
package com.ellatra.aoquwawa.setting;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import appUtil.BaseBarNavigation;
import appUtil.MyStatusUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.ui.my.ChangePwdActivity;
import com.ellatra.aoquwawa.user.UserSaveDate;
import com.ellatra.aoquwawa.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements BaseBarNavigation {
    private Switch musicBg, gameBg, gameV, screenshot, decoding, gameVi;
    private TextView tv_version;


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("SettingActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder()
                .build());
    }
    @Override
    protected void initView() {
        setTitle("Settings");
        // The 0 is the statusBarAlpha argument to StatusBarUtil.setColor.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorStatusMain),0);

        AudioManager mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //设置当前设置的音乐音量
        int musicVolume =  UserSaveDate.getSaveDate().getGameInt("musicVolume");
        // The stored music volume is applied before the listener is attached, so restoring it
        // causes no write; SeekBar clamps a stored value that falls outside its range.
        SeekBar musicVolumeBar = (SeekBar) findViewById(R.id.music_volume);
        musicVolumeBar.setProgress(musicVolume);
        musicVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress step is saved at once, including each intermediate value while
                // the thumb is dragged; the start and stop callbacks do nothing.
                UserSaveDate.getSaveDate().setGameInt("musicVolume",progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Same pattern as the music bar, under the key effectVolume.
        int effectVolume =  UserSaveDate.getSaveDate().getGameInt("effectVolume");
        SeekBar effectVolumeBar = (SeekBar) findViewById(R.id.effect_volume);
        effectVolumeBar.setProgress(effectVolume);
        effectVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                UserSaveDate.getSaveDate().setGameInt("effectVolume",progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        musicBg = (Switch) findViewById(R.id.musicbg);
        musicBg.setChecked(UserSaveDate.getSaveDate().getGameSetting("isMusicBg"));
        musicBg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSaveDate.getSaveDate().setGameSetting("isMusicBg",isChecked);
                // Index 0 marks this switch in the event; the isGameBg, isGameVideo and isGameVib
                // switches below post 1, 2 and 3, so receivers tell them apart only by that
                // number.
                EventBus.getDefault().post(new GameSetting(0,isChecked));
            }
        });
        gameBg = (Switch) findViewById(R.id.gamemusic);
        gameBg.setChecked(UserSaveDate.getSaveDate().getGameSetting("isGameBg"));
        gameBg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSaveDate.getSaveDate().setGameSetting("isGameBg",isChecked);
                EventBus.getDefault().post(new GameSetting(1,isChecked));
            }
        });
        gameV = (Switch) findViewById(R.id.gamevideo);
        gameV.setChecked(UserSaveDate.getSaveDate().getGameSetting("isGameVideo"));
        gameV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSaveDate.getSaveDate().setGameSetting("isGameVideo",isChecked);
                EventBus.getDefault().post(new GameSetting(2,isChecked));
            }
        });
        gameVi = (Switch) findViewById(R.id.gamevid);
        boolean isGameVib = UserSaveDate.getSaveDate().getGameSetting("isGameVib");
        gameVi.setChecked(UserSaveDate.getSaveDate().getGameSetting("isGameVib"));
        gameVi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserSaveDate.getSaveDate().setGameSetting("isGameVib",isChecked);
                EventBus.getDefault().post(new GameSetting(3,isChecked));
            }
        });
        screenshot = (Switch) findViewById(R.id.calsh);
        // Only the exact string "true" turns this on; a missing key, read with the default "", or
        // any other value leaves it off.
        if("true".equals(SPUtils.get("screenshot",""))){
            screenshot.setChecked(true);
        }else {
            screenshot.setChecked(false);
        }
        screenshot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored string is inverted rather than set from isChecked; because the switch
                // was restored from the same string, each toggle keeps the two in step.
                if("true".equals(SPUtils.get("screenshot",""))){
                    SPUtils.put("screenshot","false");
                }else {
                    SPUtils.put("screenshot","true");
                }
            }
        });
        decoding = (Switch) findViewById(R.id.decoding);
        // Same string encoding and inversion as the screenshot switch, under the key decoding.
        if("true".equals(SPUtils.get("decoding",""))){
            decoding.setChecked(true);
        }else {
            decoding.setChecked(false);
        }
        decoding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if("true".equals(SPUtils.get("decoding",""))){
                    SPUtils.put("decoding","false");
                }else {
                    SPUtils.put("decoding","true");
                }
            }
        });
        tv_version = (TextView) findViewById(R.id.tv_version);
        // The version is appended directly to the localized label, with no separator added here.
        tv_version.setText(getResources().getString(R.string.dangqianvesion) + MyStatusUtil.getVersion(SettingActivity.this));
        findViewById(R.id.tv_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,AboutActivity.class));
            }
        });

        findViewById(R.id.tv_changepwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,ChangePwdActivity.class));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Called through BaseBarNavigation; it only finishes this activity, which returns to the one
     * below it on the back stack.
     */
    @Override
    public void navigationToDo() {
        finish();
    }
}
