package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityWaitingForSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIHaveOtp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTo;

  protected ActivityWaitingForSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvIHaveOtp, TextView tvPhone, TextView tvSendTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvIHaveOtp = tvIHaveOtp;
    this.tvPhone = tvPhone;
    this.tvSendTo = tvSendTo;
  }

  @NonNull
  public static ActivityWaitingForSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingForSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingForSmsBinding>inflateInternal(inflater, R.layout.activity_waiting_for_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingForSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingForSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaitingForSmsBinding>inflateInternal(inflater, R.layout.activity_waiting_for_sms, null, false, component);
  }

  public static ActivityWaitingForSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitingForSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaitingForSmsBinding)bind(component, view, R.layout.activity_waiting_for_sms);
  }
}
