package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityOrderHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final TextView tvDateShipping;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingNumber;

  @NonNull
  public final TextView tvStatus;

  protected ActivityOrderHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemPhoto, TextView tvDateShipping, TextView tvItemName,
      TextView tvItemQuantity, TextView tvOrderId, TextView tvOrderTime, TextView tvShippingAddress,
      TextView tvShippingFee, TextView tvShippingNumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPhoto = ivItemPhoto;
    this.tvDateShipping = tvDateShipping;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingNumber = tvShippingNumber;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_order_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_order_history_details, null, false, component);
  }

  public static ActivityOrderHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderHistoryDetailsBinding)bind(component, view, R.layout.activity_order_history_details);
  }
}
