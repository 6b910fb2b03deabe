/*
 * Settings screen that opens the password change screen and the privacy and terms web pages, and
 * toggles sound effects and background music. initData reads the switch states from SoundManager,
 * and each toggle writes its new state straight back to it. The music toggle also starts or stops
 * playback at once.
 */
package com.ellatra.aoquwawa.ui.setting;

import android.content.Intent;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.base.BaseActivity;
import com.ellatra.aoquwawa.databinding.ActivitySettingBinding;
import com.ellatra.aoquwawa.network.ServerConfig;
import com.ellatra.aoquwawa.ui.password.change.ChangePasswordActivity;
import com.ellatra.aoquwawa.ui.webview.WebViewActivity;
import com.ellatra.aoquwawa.util.OnSingleClickListener;
import com.ellatra.aoquwawa.util.SoundManager;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * One listener serves all three buttons, matched by view identity; any other view does
     * nothing.
     */
    private final OnSingleClickListener mOnSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view == mBinding.btnChangePassword) {
                startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
            } else if (view == mBinding.btnPrivacyPolicy) {
                // Both web pages open in WebViewActivity with a localized title and an address
                // passed through ServerConfig.url.
                WebViewActivity.start(SettingActivity.this, getString(R.string.privacy_policy), ServerConfig.url("https://games.example/policy.php"));
            } else if (view == mBinding.btnTermOfService) {
                WebViewActivity.start(SettingActivity.this, getString(R.string.term_of_service), ServerConfig.url("https://games.example/terms.php"));
            }
        }
    };

    @Override
    protected boolean enableDataBinding() {
        return true;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        mBinding.swSoundEffect.setChecked(SoundManager.isEnableSoundEffect());
        mBinding.swBackgroundMusic.setChecked(SoundManager.isEnableBackgroundMusic());
    }

    @Override
    protected void initEvent() {
        mBinding.btnChangePassword.setOnClickListener(mOnSingleClickListener);

        mBinding.btnPrivacyPolicy.setOnClickListener(mOnSingleClickListener);

        mBinding.btnTermOfService.setOnClickListener(mOnSingleClickListener);

        // For sound effects only the flag is stored; unlike music, nothing plays or stops here.
        mBinding.swSoundEffect.setOnCheckedChangeListener((buttonView, isChecked) -> SoundManager.setEnableSoundEffect(isChecked));

        mBinding.swBackgroundMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SoundManager.setEnableBackgroundMusic(isChecked);

            // After the flag is saved, playback follows the new state right away through playMusic
            // or stopMusic.
            if (isChecked) {
                playMusic();
            } else {
                stopMusic();
            }
        });
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.settings));

        // The status bar takes colorPrimary, with 0 passed as its alpha.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }
}
