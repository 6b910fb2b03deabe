/*
 * Abstract data-binding class for the free-coins confirm layout. It exposes the title, the message
 * and the yes and no buttons as final view fields. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_free_coins_confirm. The overloads
 * without a component argument first fetch DataBindingUtil's default component. The concrete
 * subclass finds the views and passes them up through the protected constructor.
 */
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

import com.ellatra.aoquwawa.R;

public abstract class DialogFreeCoinsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned exactly once here, from views the subclass has already found.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected DialogFreeCoinsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, TextView message, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.message = message;
    this.tvTitle = tvTitle;
  }

  public static DialogFreeCoinsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeCoinsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type in the app's binding mapper.
    return (DialogFreeCoinsConfirmBinding)bind(component, view, R.layout.dialog_free_coins_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogFreeCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFreeCoinsConfirmBinding)inflateInternal(inflater, R.layout.dialog_free_coins_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeCoinsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflater ignores the XML root's layout
    // params. The caller must attach the returned root itself, for example as dialog content.
    return (DialogFreeCoinsConfirmBinding)inflateInternal(inflater, R.layout.dialog_free_coins_confirm, null, false, component);
  }
}
