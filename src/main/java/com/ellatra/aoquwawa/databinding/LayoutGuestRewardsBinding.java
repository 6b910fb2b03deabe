package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class LayoutGuestRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  protected LayoutGuestRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static LayoutGuestRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuestRewardsBinding>inflateInternal(inflater, R.layout.layout_guest_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuestRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuestRewardsBinding>inflateInternal(inflater, R.layout.layout_guest_rewards, null, false, component);
  }

  public static LayoutGuestRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuestRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGuestRewardsBinding)bind(component, view, R.layout.layout_guest_rewards);
  }
}
