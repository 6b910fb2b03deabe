package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;

public abstract class DialogDailyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final ImageView ivHeaderText;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RecyclerView rvDailyBonus;

  @NonNull
  public final View topUpProgress;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTopUpAmount;

  protected DialogDailyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivHeaderImage, ImageView ivHeaderText, ImageView ivNotice,
      LinearLayout layoutContent, LinearLayout layoutProgress, RecyclerView rvDailyBonus,
      View topUpProgress, TextView tvNotice, TextView tvTopUpAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivHeaderImage = ivHeaderImage;
    this.ivHeaderText = ivHeaderText;
    this.ivNotice = ivNotice;
    this.layoutContent = layoutContent;
    this.layoutProgress = layoutProgress;
    this.rvDailyBonus = rvDailyBonus;
    this.topUpProgress = topUpProgress;
    this.tvNotice = tvNotice;
    this.tvTopUpAmount = tvTopUpAmount;
  }

  @NonNull
  public static DialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyLoginBinding>inflateInternal(inflater, R.layout.dialog_daily_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDailyLoginBinding>inflateInternal(inflater, R.layout.dialog_daily_login, null, false, component);
  }

  public static DialogDailyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDailyLoginBinding)bind(component, view, R.layout.dialog_daily_login);
  }
}
