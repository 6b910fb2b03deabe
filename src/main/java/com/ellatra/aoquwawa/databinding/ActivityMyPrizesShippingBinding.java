package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;

public abstract class ActivityMyPrizesShippingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnShippingAddress;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAddressIndex;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvMyCoins;

  @NonNull
  public final TextView tvPostal;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeNote;

  @NonNull
  public final TextView tvShippingFeeOriginal;

  @NonNull
  public final TextView tvTel;

  protected ActivityMyPrizesShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckout, Button btnShippingAddress, RecyclerView rvItems,
      TextView tvAddressIndex, TextView tvAddressName, TextView tvCity, TextView tvCountry,
      TextView tvDetailedAddress, TextView tvEmptyAddress, TextView tvMyCoins, TextView tvPostal,
      TextView tvProvince, TextView tvShippingFee, TextView tvShippingFeeNote,
      TextView tvShippingFeeOriginal, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnShippingAddress = btnShippingAddress;
    this.rvItems = rvItems;
    this.tvAddressIndex = tvAddressIndex;
    this.tvAddressName = tvAddressName;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvMyCoins = tvMyCoins;
    this.tvPostal = tvPostal;
    this.tvProvince = tvProvince;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeNote = tvShippingFeeNote;
    this.tvShippingFeeOriginal = tvShippingFeeOriginal;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityMyPrizesShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrizesShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrizesShippingBinding>inflateInternal(inflater, R.layout.activity_my_prizes_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPrizesShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrizesShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrizesShippingBinding>inflateInternal(inflater, R.layout.activity_my_prizes_shipping, null, false, component);
  }

  public static ActivityMyPrizesShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPrizesShippingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPrizesShippingBinding)bind(component, view, R.layout.activity_my_prizes_shipping);
  }
}
