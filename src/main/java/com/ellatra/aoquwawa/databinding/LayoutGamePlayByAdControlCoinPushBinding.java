package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class LayoutGamePlayByAdControlCoinPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPlayByAd;

  protected LayoutGamePlayByAdControlCoinPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPlayByAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayByAd = btnPlayByAd;
  }

  @NonNull
  public static LayoutGamePlayByAdControlCoinPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamePlayByAdControlCoinPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGamePlayByAdControlCoinPushBinding>inflateInternal(inflater, R.layout.layout_game_play_by_ad_control_coin_push, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGamePlayByAdControlCoinPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamePlayByAdControlCoinPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGamePlayByAdControlCoinPushBinding>inflateInternal(inflater, R.layout.layout_game_play_by_ad_control_coin_push, null, false, component);
  }

  public static LayoutGamePlayByAdControlCoinPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGamePlayByAdControlCoinPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGamePlayByAdControlCoinPushBinding)bind(component, view, R.layout.layout_game_play_by_ad_control_coin_push);
  }
}
