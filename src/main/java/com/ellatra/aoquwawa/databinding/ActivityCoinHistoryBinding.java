/*
 * Abstract binding for the coin-history layout, exposing the included tab-and-pager layout as the
 * nested binding content. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that does. Those overloads
 * call inflateInternal, or bind, with R.layout.activity_coin_history and cast the result to this
 * type. The concrete subclass supplies the constructor arguments from its mapped bindings array.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityCoinHistoryBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a plain View. Its views are reached through it, and it has to be
   * invalidated and rebound along with this binding.
   */
  @NonNull
  public final LayoutTabAndViewPagerBinding content;

  protected ActivityCoinHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTabAndViewPagerBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached. The caller has to
    // add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityCoinHistoryBinding>inflateInternal(inflater, R.layout.activity_coin_history, null, false, component);
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent is only
    // used to size the root's layout params.
    return ViewDataBinding.<ActivityCoinHistoryBinding>inflateInternal(inflater, R.layout.activity_coin_history, parent, attachToParent, component);
  }

  public static ActivityCoinHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // R.layout.activity_coin_history.
    return (ActivityCoinHistoryBinding)bind(component, view, R.layout.activity_coin_history);
  }
}
