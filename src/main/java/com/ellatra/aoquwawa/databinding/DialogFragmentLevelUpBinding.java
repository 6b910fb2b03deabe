package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

public abstract class DialogFragmentLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivLevelUp;

  @NonNull
  public final ImageView ivSunBackground;

  @NonNull
  public final UserAvatar userAvatar;

  protected DialogFragmentLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageView ivLevelUp, ImageView ivSunBackground, UserAvatar userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivLevelUp = ivLevelUp;
    this.ivSunBackground = ivSunBackground;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static DialogFragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLevelUpBinding>inflateInternal(inflater, R.layout.dialog_fragment_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLevelUpBinding>inflateInternal(inflater, R.layout.dialog_fragment_level_up, null, false, component);
  }

  public static DialogFragmentLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentLevelUpBinding)bind(component, view, R.layout.dialog_fragment_level_up);
  }
}
