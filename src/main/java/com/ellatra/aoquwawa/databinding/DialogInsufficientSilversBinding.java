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

public abstract class DialogInsufficientSilversBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  protected DialogInsufficientSilversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static DialogInsufficientSilversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientSilversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientSilversBinding>inflateInternal(inflater, R.layout.dialog_insufficient_silvers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsufficientSilversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientSilversBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientSilversBinding>inflateInternal(inflater, R.layout.dialog_insufficient_silvers, null, false, component);
  }

  public static DialogInsufficientSilversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsufficientSilversBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInsufficientSilversBinding)bind(component, view, R.layout.dialog_insufficient_silvers);
  }
}
