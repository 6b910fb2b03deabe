/*
 * Gives typed access to the address entry form and creates or attaches its binding. The form
 * covers name, country code and phone, province, city and district, postal code, detailed address
 * and a submit button. The inflate overloads inflate R.layout.activity_address_add through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default. llIndo and llNotIndo are two separate
 * containers, and this class only exposes them.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final LinearLayout llIndo;

  @NonNull
  public final LinearLayout llNotIndo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  /**
   * The concrete binding passes the views in this parameter order, which is alphabetical by field
   * name rather than layout order. Many parameters share the EditText type, so a swapped argument
   * still compiles but binds the wrong widget.
   */
  protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCity, EditText etCountryCode, EditText etDetailedAddress,
      EditText etDistrict, EditText etName, EditText etPhoneNumber, EditText etPostalCode,
      EditText etProvince, LinearLayout llIndo, LinearLayout llNotIndo, TextView tvCity,
      TextView tvCountry, TextView tvDistrict, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCity = etCity;
    this.etCountryCode = etCountryCode;
    this.etDetailedAddress = etDetailedAddress;
    this.etDistrict = etDistrict;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPostalCode = etPostalCode;
    this.etProvince = etProvince;
    this.llIndo = llIndo;
    this.llNotIndo = llNotIndo;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root, and
    // the binding is returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and not attached, so the top view's layout params are not resolved against
    // a parent.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  public static ActivityAddressAddBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_address_add elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}
