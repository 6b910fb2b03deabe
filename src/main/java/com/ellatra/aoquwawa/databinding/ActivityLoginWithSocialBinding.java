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
import com.facebook.login.widget.LoginButton;

public abstract class ActivityLoginWithSocialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final LoginButton btnFacebook;

  @NonNull
  public final Button btnFacebookCustom;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnLine;

  @NonNull
  public final Button btnPhone;

  protected ActivityLoginWithSocialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, LoginButton btnFacebook, Button btnFacebookCustom,
      Button btnGoogle, Button btnLine, Button btnPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnFacebookCustom = btnFacebookCustom;
    this.btnGoogle = btnGoogle;
    this.btnLine = btnLine;
    this.btnPhone = btnPhone;
  }

  @NonNull
  public static ActivityLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithSocialBinding>inflateInternal(inflater, R.layout.activity_login_with_social, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithSocialBinding>inflateInternal(inflater, R.layout.activity_login_with_social, null, false, component);
  }

  public static ActivityLoginWithSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWithSocialBinding)bind(component, view, R.layout.activity_login_with_social);
  }
}
