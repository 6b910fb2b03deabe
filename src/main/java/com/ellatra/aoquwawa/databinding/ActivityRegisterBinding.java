package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnTermOfService;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRqpwd;

  @NonNull
  public final RadioButton rbSexgirl;

  @NonNull
  public final RadioButton rbSexmale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView signInTvRegister;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTermOfService;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, TextView btnCode, Button btnLogin, Button btnRegister,
      Button btnTermOfService, EditText etCode, EditText etConfirmPassword, EditText etCountryCode,
      EditText etEmail, EditText etName, EditText etPassword, EditText etPhone,
      EditText etPhoneNumber, EditText etPwd, EditText etRqpwd, RadioButton rbSexgirl,
      RadioButton rbSexmale, RadioGroup rgSex, TextView signInTvRegister, TextView tvBirthday,
      TextView tvCountryCode, TextView tvGender, TextView tvLogin, TextView tvTermOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnTermOfService = btnTermOfService;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.etRqpwd = etRqpwd;
    this.rbSexgirl = rbSexgirl;
    this.rbSexmale = rbSexmale;
    this.rgSex = rgSex;
    this.signInTvRegister = signInTvRegister;
    this.tvBirthday = tvBirthday;
    this.tvCountryCode = tvCountryCode;
    this.tvGender = tvGender;
    this.tvLogin = tvLogin;
    this.tvTermOfService = tvTermOfService;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
