package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityResetPasswordOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  protected ActivityResetPasswordOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResendOtp, Button btnSubmit, EditText etCode,
      EditText etConfirmNewPassword, EditText etNewPassword, TextView tvCode1, TextView tvCode2,
      TextView tvCode3, TextView tvCode4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
  }

  @NonNull
  public static ActivityResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordOtpBinding>inflateInternal(inflater, R.layout.activity_reset_password_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordOtpBinding>inflateInternal(inflater, R.layout.activity_reset_password_otp, null, false, component);
  }

  public static ActivityResetPasswordOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordOtpBinding)bind(component, view, R.layout.activity_reset_password_otp);
  }
}
