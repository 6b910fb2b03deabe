package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnTermOfService;

  @NonNull
  public final Switch calsh;

  @NonNull
  public final Switch decoding;

  @NonNull
  public final SeekBar effectVolume;

  @NonNull
  public final Switch gamemusic;

  @NonNull
  public final Switch gamevid;

  @NonNull
  public final Switch gamevideo;

  @NonNull
  public final SeekBar musicVolume;

  @NonNull
  public final Switch musicbg;

  @NonNull
  public final SwitchCompat swBackgroundMusic;

  @NonNull
  public final SwitchCompat swSoundEffect;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChangepwd;

  @NonNull
  public final TextView tvVersion;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword, Button btnPrivacyPolicy, Button btnTermOfService, Switch calsh,
      Switch decoding, SeekBar effectVolume, Switch gamemusic, Switch gamevid, Switch gamevideo,
      SeekBar musicVolume, Switch musicbg, SwitchCompat swBackgroundMusic,
      SwitchCompat swSoundEffect, TextView tvAbout, TextView tvChangepwd, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermOfService = btnTermOfService;
    this.calsh = calsh;
    this.decoding = decoding;
    this.effectVolume = effectVolume;
    this.gamemusic = gamemusic;
    this.gamevid = gamevid;
    this.gamevideo = gamevideo;
    this.musicVolume = musicVolume;
    this.musicbg = musicbg;
    this.swBackgroundMusic = swBackgroundMusic;
    this.swSoundEffect = swSoundEffect;
    this.tvAbout = tvAbout;
    this.tvChangepwd = tvChangepwd;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
