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

public abstract class LayoutGuestLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  protected LayoutGuestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static LayoutGuestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuestLoginBinding>inflateInternal(inflater, R.layout.layout_guest_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuestLoginBinding>inflateInternal(inflater, R.layout.layout_guest_login, null, false, component);
  }

  public static LayoutGuestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuestLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGuestLoginBinding)bind(component, view, R.layout.layout_guest_login);
  }
}
