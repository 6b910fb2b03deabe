package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class DialogLoseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView ivEarnedType;

  @NonNull
  public final TextView tvEarnedAmount;

  protected DialogLoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnReport, TextView btnRetry, ImageView ivEarnedType,
      TextView tvEarnedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReport = btnReport;
    this.btnRetry = btnRetry;
    this.ivEarnedType = ivEarnedType;
    this.tvEarnedAmount = tvEarnedAmount;
  }

  @NonNull
  public static DialogLoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoseBinding>inflateInternal(inflater, R.layout.dialog_lose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoseBinding>inflateInternal(inflater, R.layout.dialog_lose, null, false, component);
  }

  public static DialogLoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoseBinding)bind(component, view, R.layout.dialog_lose);
  }
}
