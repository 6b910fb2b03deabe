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

public abstract class ItemMyPrizeExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final TextView tvExchangeableTicket;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQuantity;

  protected ItemMyPrizeExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPhoto, TextView tvExchangeableTicket, TextView tvItemName,
      TextView tvItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPhoto = ivItemPhoto;
    this.tvExchangeableTicket = tvExchangeableTicket;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
  }

  @NonNull
  public static ItemMyPrizeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPrizeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPrizeExchangeBinding>inflateInternal(inflater, R.layout.item_my_prize_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPrizeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPrizeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPrizeExchangeBinding>inflateInternal(inflater, R.layout.item_my_prize_exchange, null, false, component);
  }

  public static ItemMyPrizeExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPrizeExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPrizeExchangeBinding)bind(component, view, R.layout.item_my_prize_exchange);
  }
}
