/*
 * Holds typed references to the views of the activity_my_coins layout: an included app bar
 * binding, a swipe-refresh container, gold and silver coin text views and four clickable rows.
 * Callers get an instance through the static inflate or bind overloads. Each one passes
 * R.layout.activity_my_coins to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * the result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads,
 * which do the actual work.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.R;

/**
 * Abstract, with a protected constructor, so instances are obtained through the static factories
 * below rather than built directly by callers.
 */
public abstract class ActivityMyCoinsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBar2Binding appBar;

  @NonNull
  public final LinearLayout getFreeCoins;

  @NonNull
  public final LinearLayout redeemVoucher;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvSilverCoins;

  @NonNull
  public final LinearLayout viewHistory;

  /**
   * Each view reference is final and assigned once here. _localFieldCount tells the base class how
   * many observed child slots to track; the subclass passes 1 for the app bar.
   */
  protected ActivityMyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBar2Binding appBar, LinearLayout getFreeCoins, LinearLayout redeemVoucher,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout topUp, TextView tvGoldCoins,
      TextView tvSilverCoins, LinearLayout viewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.getFreeCoins = getFreeCoins;
    this.redeemVoucher = redeemVoucher;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topUp = topUp;
    this.tvGoldCoins = tvGoldCoins;
    this.tvSilverCoins = tvSilverCoins;
    this.viewHistory = viewHistory;
  }

  /**
   * Binds to a view tree that was already inflated from activity_my_coins, using the default
   * component.
   */
  public static ActivityMyCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyCoinsBinding)bind(component, view, R.layout.activity_my_coins);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyCoinsBinding)inflateInternal(inflater, R.layout.activity_my_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // itself, for example through setContentView.
    return (ActivityMyCoinsBinding)inflateInternal(inflater, R.layout.activity_my_coins, null, false, component);
  }
}
