package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class DialogDailyLoginNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  protected DialogDailyLoginNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogDailyLoginNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyLoginNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyLoginNoticeBinding>inflateInternal(inflater, R.layout.dialog_daily_login_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyLoginNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyLoginNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyLoginNoticeBinding>inflateInternal(inflater, R.layout.dialog_daily_login_notice, null, false, component);
  }

  public static DialogDailyLoginNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyLoginNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyLoginNoticeBinding)bind(component, view, R.layout.dialog_daily_login_notice);
  }
}
