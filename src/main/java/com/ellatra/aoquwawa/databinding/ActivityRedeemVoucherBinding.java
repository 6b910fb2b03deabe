package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityRedeemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNetworkUnstable;

  @NonNull
  public final WebView webView;

  protected ActivityRedeemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNetworkUnstable, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNetworkUnstable = layoutNetworkUnstable;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemVoucherBinding>inflateInternal(inflater, R.layout.activity_redeem_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemVoucherBinding>inflateInternal(inflater, R.layout.activity_redeem_voucher, null, false, component);
  }

  public static ActivityRedeemVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedeemVoucherBinding)bind(component, view, R.layout.activity_redeem_voucher);
  }
}
