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

public abstract class ItemMyPrizeShippingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQuantity;

  protected ItemMyPrizeShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPhoto, TextView tvItemName, TextView tvItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPhoto = ivItemPhoto;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
  }

  @NonNull
  public static ItemMyPrizeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPrizeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPrizeShippingBinding>inflateInternal(inflater, R.layout.item_my_prize_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPrizeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPrizeShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPrizeShippingBinding>inflateInternal(inflater, R.layout.item_my_prize_shipping, null, false, component);
  }

  public static ItemMyPrizeShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPrizeShippingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPrizeShippingBinding)bind(component, view, R.layout.item_my_prize_shipping);
  }
}
