/*
 * Abstract data-binding class for the free-coins "no ads" layout. It exposes the OK button, the
 * root RelativeLayout and the title text as final fields. The static bind and inflate overloads
 * pass R.layout.dialog_free_coins_no_ads to ViewDataBinding's bind or inflateInternal. The
 * overloads without a component argument fetch DataBindingUtil's default component first. The
 * subclass finds the views and supplies them through the protected constructor.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class DialogFreeCoinsNoAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  /**
   * mainLayout is the layout's root view, the one the subclass reads from slot 0.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * The argument order decides which view goes into which field, so the subclass must match it
   * exactly.
   */
  protected DialogFreeCoinsNoAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RelativeLayout mainLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  public static DialogFreeCoinsNoAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeCoinsNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeCoinsNoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from this layout.
    return (DialogFreeCoinsNoAdsBinding)bind(component, view, R.layout.dialog_free_coins_no_ads);
  }

  @Deprecated
  @NonNull
  public static DialogFreeCoinsNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root and its layout params come from root.
    // When it is false, root only supplies the params.
    return (DialogFreeCoinsNoAdsBinding)inflateInternal(inflater, R.layout.dialog_free_coins_no_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeCoinsNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeCoinsNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the XML root's layout params are ignored. The caller has to attach the
    // returned view.
    return (DialogFreeCoinsNoAdsBinding)inflateInternal(inflater, R.layout.dialog_free_coins_no_ads, null, false, component);
  }
}
