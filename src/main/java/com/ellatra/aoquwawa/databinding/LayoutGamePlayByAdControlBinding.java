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

public abstract class LayoutGamePlayByAdControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPlayByAd;

  protected LayoutGamePlayByAdControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPlayByAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayByAd = btnPlayByAd;
  }

  @NonNull
  public static LayoutGamePlayByAdControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamePlayByAdControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGamePlayByAdControlBinding>inflateInternal(inflater, R.layout.layout_game_play_by_ad_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGamePlayByAdControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamePlayByAdControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGamePlayByAdControlBinding>inflateInternal(inflater, R.layout.layout_game_play_by_ad_control, null, false, component);
  }

  public static LayoutGamePlayByAdControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGamePlayByAdControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGamePlayByAdControlBinding)bind(component, view, R.layout.layout_game_play_by_ad_control);
  }
}
