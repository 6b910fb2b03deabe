/*
 * Gives typed access to the views of the change phone number screen and creates or attaches its
 * binding. Those views are a country code field and label, a phone field and a change button.
 * inflate goes through ViewDataBinding.inflateInternal with R.layout.activity_change_phone_number.
 * bind wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * A subclass passes the views in this order; etCountryCode and etPhone share a type, so swapping
   * them compiles but binds the wrong field.
   */
  protected ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChange, EditText etCountryCode, EditText etPhone,
      TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.etCountryCode = etCountryCode;
    this.etPhone = etPhone;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to its own hierarchy.
    return ViewDataBinding.<ActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, component);
  }

  public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds, and the cast expects that binding
    // to be this class.
    return (ActivityChangePhoneNumberBinding)bind(component, view, R.layout.activity_change_phone_number);
  }
}
