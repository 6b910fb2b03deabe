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

public abstract class DialogWinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivEarnedType;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView ivWawa;

  @NonNull
  public final TextView tvEarnedAmount;

  @NonNull
  public final TextView tvWinPrize;

  @NonNull
  public final TextView tvYouEarned;

  protected DialogWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnReport, Button btnShare, ImageView ivEarnedType, ImageView ivSun,
      ImageView ivWawa, TextView tvEarnedAmount, TextView tvWinPrize, TextView tvYouEarned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.ivEarnedType = ivEarnedType;
    this.ivSun = ivSun;
    this.ivWawa = ivWawa;
    this.tvEarnedAmount = tvEarnedAmount;
    this.tvWinPrize = tvWinPrize;
    this.tvYouEarned = tvYouEarned;
  }

  @NonNull
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWinBinding>inflateInternal(inflater, R.layout.dialog_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWinBinding>inflateInternal(inflater, R.layout.dialog_win, null, false, component);
  }

  public static DialogWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWinBinding)bind(component, view, R.layout.dialog_win);
  }
}
