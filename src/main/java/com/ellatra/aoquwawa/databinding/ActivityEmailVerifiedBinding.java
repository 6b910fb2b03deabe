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

public abstract class ActivityEmailVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  protected ActivityEmailVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActivityEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailVerifiedBinding>inflateInternal(inflater, R.layout.activity_email_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailVerifiedBinding>inflateInternal(inflater, R.layout.activity_email_verified, null, false, component);
  }

  public static ActivityEmailVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailVerifiedBinding)bind(component, view, R.layout.activity_email_verified);
  }
}
