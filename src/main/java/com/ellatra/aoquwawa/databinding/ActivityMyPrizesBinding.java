/*
 * Exposes typed references to the views of activity_my_prizes. These include an app bar, a
 * swipe-refresh container around a prize list, a warning text, and exchange and ship buttons with
 * icons and DcTextViewRunNumber labels. A ViewStubProxy stands in for an empty-state stub.
 * Instances come from the static inflate and bind overloads, which pass
 * R.layout.activity_my_prizes to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.DcTextViewRunNumber;

/**
 * Abstract with a protected constructor, so callers get instances from the static factories rather
 * than by construction.
 */
public abstract class ActivityMyPrizesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBar2Binding appBar;

  @NonNull
  public final LinearLayout btnExchange;

  @NonNull
  public final LinearLayout btnShip;

  @NonNull
  public final ImageView ivParcel;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final RecyclerView rvMyPrizes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DcTextViewRunNumber tvExchangeToTickets;

  @NonNull
  public final DcTextViewRunNumber tvShipMyPrizes;

  @NonNull
  public final TextView tvWarning;

  /**
   * Wraps a ViewStub rather than a view, so the empty-state content exists only after the stub is
   * inflated. Until then the proxy's binding is null.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  /**
   * The fields are final and set once. The subclass passes a local field count of 1, covering the
   * app bar.
   */
  protected ActivityMyPrizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBar2Binding appBar, LinearLayout btnExchange, LinearLayout btnShip, ImageView ivParcel,
      ImageView ivTicket, RecyclerView rvMyPrizes, SwipeRefreshLayout swipeRefreshLayout,
      DcTextViewRunNumber tvExchangeToTickets, DcTextViewRunNumber tvShipMyPrizes, TextView tvWarning,
      ViewStubProxy vsEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnExchange = btnExchange;
    this.btnShip = btnShip;
    this.ivParcel = ivParcel;
    this.ivTicket = ivTicket;
    this.rvMyPrizes = rvMyPrizes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvExchangeToTickets = tvExchangeToTickets;
    this.tvShipMyPrizes = tvShipMyPrizes;
    this.tvWarning = tvWarning;
    this.vsEmpty = vsEmpty;
  }

  /**
   * Binds a view tree that was already inflated from activity_my_prizes, using the default
   * component.
   */
  public static ActivityMyPrizesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPrizesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPrizesBinding)bind(component, view, R.layout.activity_my_prizes);
  }

  @Deprecated
  @NonNull
  public static ActivityMyPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater build layout params from
    // that parent without adding the view to it.
    return (ActivityMyPrizesBinding)inflateInternal(inflater, R.layout.activity_my_prizes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root itself.
    return (ActivityMyPrizesBinding)inflateInternal(inflater, R.layout.activity_my_prizes, null, false, component);
  }
}
