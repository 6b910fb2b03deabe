package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CheckBox cbCheckDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvPostal;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTel;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, Button btnDelete, Button btnSelect, CheckBox cbCheckDefault,
      TextView tvAddress, TextView tvAddressName, TextView tvCity, TextView tvCountry,
      TextView tvDetailedAddress, TextView tvDistrict, TextView tvPostal, TextView tvProvince,
      TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.btnSelect = btnSelect;
    this.cbCheckDefault = cbCheckDefault;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvDistrict = tvDistrict;
    this.tvPostal = tvPostal;
    this.tvProvince = tvProvince;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
