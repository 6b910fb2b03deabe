package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ItemDailyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewOverlay;

  protected ItemDailyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivNotice, ImageView ivTick, ImageView ivType,
      TextView tvAmount, TextView tvDay, View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivNotice = ivNotice;
    this.ivTick = ivTick;
    this.ivType = ivType;
    this.tvAmount = tvAmount;
    this.tvDay = tvDay;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static ItemDailyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyLoginBinding>inflateInternal(inflater, R.layout.item_daily_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyLoginBinding>inflateInternal(inflater, R.layout.item_daily_login, null, false, component);
  }

  public static ItemDailyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDailyLoginBinding)bind(component, view, R.layout.item_daily_login);
  }
}
