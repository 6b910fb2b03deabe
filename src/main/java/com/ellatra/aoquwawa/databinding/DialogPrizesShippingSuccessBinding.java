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

public abstract class DialogPrizesShippingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvOrderId;

  protected DialogPrizesShippingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, TextView tvOrderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvOrderId = tvOrderId;
  }

  @NonNull
  public static DialogPrizesShippingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizesShippingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizesShippingSuccessBinding>inflateInternal(inflater, R.layout.dialog_prizes_shipping_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizesShippingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizesShippingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizesShippingSuccessBinding>inflateInternal(inflater, R.layout.dialog_prizes_shipping_success, null, false, component);
  }

  public static DialogPrizesShippingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizesShippingSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrizesShippingSuccessBinding)bind(component, view, R.layout.dialog_prizes_shipping_success);
  }
}
