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

import com.ellatra.aoquwawa.R;

public abstract class ActivityMessageContentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBar2Binding appBar;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivInboxStart;

  @NonNull
  public final ImageView ivWawa;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvSilver;

  protected ActivityMessageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBar2Binding appBar, Button btnRedeem, ImageView ivBackground,
      ImageView ivInboxStart, ImageView ivWawa, LinearLayout llCurrency, LinearLayout llRedeem,
      TextView tvContent, TextView tvDate, TextView tvDear, TextView tvExpired, TextView tvGold,
      TextView tvSilver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnRedeem = btnRedeem;
    this.ivBackground = ivBackground;
    this.ivInboxStart = ivInboxStart;
    this.ivWawa = ivWawa;
    this.llCurrency = llCurrency;
    this.llRedeem = llRedeem;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDear = tvDear;
    this.tvExpired = tvExpired;
    this.tvGold = tvGold;
    this.tvSilver = tvSilver;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageContentBinding>inflateInternal(inflater, R.layout.activity_message_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageContentBinding>inflateInternal(inflater, R.layout.activity_message_content, null, false, component);
  }

  public static ActivityMessageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageContentBinding)bind(component, view, R.layout.activity_message_content);
  }
}
