package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityReferralBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShareNow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final TextView tvAlreadyRedeemed;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteMessage;

  @NonNull
  public final TextView tvReferralTerm;

  protected ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShareNow, Button btnSubmit, EditText etReferralCode, ImageView ivCopyCode,
      TextView tvAlreadyRedeemed, TextView tvInviteCode, TextView tvInviteMessage,
      TextView tvReferralTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareNow = btnShareNow;
    this.btnSubmit = btnSubmit;
    this.etReferralCode = etReferralCode;
    this.ivCopyCode = ivCopyCode;
    this.tvAlreadyRedeemed = tvAlreadyRedeemed;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteMessage = tvInviteMessage;
    this.tvReferralTerm = tvReferralTerm;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  public static ActivityReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
