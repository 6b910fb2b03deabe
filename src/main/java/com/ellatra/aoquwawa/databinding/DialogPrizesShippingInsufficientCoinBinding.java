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

public abstract class DialogPrizesShippingInsufficientCoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  protected DialogPrizesShippingInsufficientCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogPrizesShippingInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizesShippingInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizesShippingInsufficientCoinBinding>inflateInternal(inflater, R.layout.dialog_prizes_shipping_insufficient_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizesShippingInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizesShippingInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizesShippingInsufficientCoinBinding>inflateInternal(inflater, R.layout.dialog_prizes_shipping_insufficient_coin, null, false, component);
  }

  public static DialogPrizesShippingInsufficientCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizesShippingInsufficientCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrizesShippingInsufficientCoinBinding)bind(component, view, R.layout.dialog_prizes_shipping_insufficient_coin);
  }
}
