/*
 * Holds typed references to seven views of activity_login_with_phone: three EditTexts, two
 * TextViews and two LinearLayouts. ActivityLoginWithPhoneBindingImpl finds them and passes them to
 * the protected constructor. The static bind and inflate factories hand
 * R.layout.activity_login_with_phone to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityLoginWithPhoneBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the view with id btn_forgot_password must be one; the same holds for
   * btnRegister.
   */
  @NonNull
  public final LinearLayout btnForgotPassword;

  @NonNull
  public final LinearLayout btnRegister;

  /**
   * Typed as TextView, so a Button, which extends TextView, also fits here.
   */
  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Parameters follow the fields' alphabetical order, which the implementation must match slot by
   * slot.
   */
  protected ActivityLoginWithPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnForgotPassword, LinearLayout btnRegister, TextView btnSignIn,
      EditText etCountryCode, EditText etPassword, EditText etPhone, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.etCountryCode = etCountryCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Binds an already inflated activity_login_with_phone tree with the default component.
   */
  public static ActivityLoginWithPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWithPhoneBinding)bind(component, view, R.layout.activity_login_with_phone);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginWithPhoneBinding)inflateInternal(inflater, R.layout.activity_login_with_phone, root, attachToRoot, component);
  }

  /**
   * With no parent the tree stays detached, and the root element's XML layout params are not
   * applied.
   */
  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginWithPhoneBinding)inflateInternal(inflater, R.layout.activity_login_with_phone, null, false, component);
  }
}
