package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class IncludeAppBar2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionLeft;

  @NonNull
  public final ImageView ivActionRight;

  @NonNull
  public final RelativeLayout rlActionRight;

  @NonNull
  public final RelativeLayout rlGoldCoins;

  @NonNull
  public final RelativeLayout rlSilverCoins;

  @NonNull
  public final RelativeLayout rlTickets;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvSilverCoins;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final TextView tvTitle;

  protected IncludeAppBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionLeft, ImageView ivActionRight, RelativeLayout rlActionRight,
      RelativeLayout rlGoldCoins, RelativeLayout rlSilverCoins, RelativeLayout rlTickets,
      TextView tvBadgeCount, TextView tvGoldCoins, TextView tvSilverCoins, TextView tvTickets,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionLeft = ivActionLeft;
    this.ivActionRight = ivActionRight;
    this.rlActionRight = rlActionRight;
    this.rlGoldCoins = rlGoldCoins;
    this.rlSilverCoins = rlSilverCoins;
    this.rlTickets = rlTickets;
    this.tvBadgeCount = tvBadgeCount;
    this.tvGoldCoins = tvGoldCoins;
    this.tvSilverCoins = tvSilverCoins;
    this.tvTickets = tvTickets;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeAppBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppBar2Binding>inflateInternal(inflater, R.layout.include_app_bar_2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppBar2Binding>inflateInternal(inflater, R.layout.include_app_bar_2, null, false, component);
  }

  public static IncludeAppBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAppBar2Binding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAppBar2Binding)bind(component, view, R.layout.include_app_bar_2);
  }
}
