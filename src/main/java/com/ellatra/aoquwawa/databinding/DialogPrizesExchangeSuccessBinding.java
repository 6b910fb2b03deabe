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

public abstract class DialogPrizesExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  protected DialogPrizesExchangeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogPrizesExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizesExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizesExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_prizes_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizesExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizesExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizesExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_prizes_exchange_success, null, false, component);
  }

  public static DialogPrizesExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizesExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrizesExchangeSuccessBinding)bind(component, view, R.layout.dialog_prizes_exchange_success);
  }
}
