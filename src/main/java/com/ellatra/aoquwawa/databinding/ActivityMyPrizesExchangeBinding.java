/*
 * Gives typed access to the views of activity_my_prizes_exchange: an item list, a ticket icon, an
 * exchangeable-ticket text view and an exchange button. The static inflate and bind overloads pass
 * R.layout.activity_my_prizes_exchange to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;

/**
 * No app bar field is exposed here; the subclass keeps its included app bar binding private.
 */
public abstract class ActivityMyPrizesExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExchange;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvExchangeableTicket;

  /**
   * The subclass passes a _localFieldCount of 0, because it registers no observed child slot.
   */
  protected ActivityMyPrizesExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnExchange, ImageView ivTicket, RecyclerView rvItems,
      TextView tvExchangeableTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.ivTicket = ivTicket;
    this.rvItems = rvItems;
    this.tvExchangeableTicket = tvExchangeableTicket;
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivityMyPrizesExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPrizesExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPrizesExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyPrizesExchangeBinding)bind(component, view, R.layout.activity_my_prizes_exchange);
  }

  @Deprecated
  @NonNull
  public static ActivityMyPrizesExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (ActivityMyPrizesExchangeBinding)inflateInternal(inflater, R.layout.activity_my_prizes_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPrizesExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPrizesExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return (ActivityMyPrizesExchangeBinding)inflateInternal(inflater, R.layout.activity_my_prizes_exchange, null, false, component);
  }
}
