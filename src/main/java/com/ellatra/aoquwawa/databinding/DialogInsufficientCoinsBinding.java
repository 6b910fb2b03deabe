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

public abstract class DialogInsufficientCoinsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnTopUpNow;

  protected DialogInsufficientCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnTopUpNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTopUpNow = btnTopUpNow;
  }

  @NonNull
  public static DialogInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientCoinsBinding>inflateInternal(inflater, R.layout.dialog_insufficient_coins, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientCoinsBinding>inflateInternal(inflater, R.layout.dialog_insufficient_coins, null, false, component);
  }

  public static DialogInsufficientCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsufficientCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInsufficientCoinsBinding)bind(component, view, R.layout.dialog_insufficient_coins);
  }
}
