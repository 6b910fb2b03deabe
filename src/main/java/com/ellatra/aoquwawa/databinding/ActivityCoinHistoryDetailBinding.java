/*
 * Abstract binding for the coin-history detail screen. It holds final references to an included
 * app-bar binding, two ImageViews, six LinearLayout groups, a ProgressBar and thirteen TextViews.
 * The protected constructor only stores what the concrete subclass passes in. Each static inflate
 * or bind overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that does. That overload uses R.layout.activity_coin_history_detail
 * and casts the result to this type.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityCoinHistoryDetailBinding extends ViewDataBinding {
  /**
   * appBar is a nested binding for the included app-bar layout. Its own views are reached through
   * it, not through fields here.
   */
  @NonNull
  public final IncludeAppBar2Binding appBar;

  @NonNull
  public final ImageView ivCoinType;

  @NonNull
  public final ImageView ivPaymentBank;

  @NonNull
  public final LinearLayout llClaimTime;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llTimePlay;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvClaimTime;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPaymentBank;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentOrderId;

  @NonNull
  public final TextView tvPaymentOrderTime;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentTotalCoins;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTimePlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherCode;

  /**
   * The view parameters are in alphabetical order by field name, not in layout order. Thirteen of
   * them are TextViews, so swapping two of those in the subclass call still compiles but attaches
   * the wrong view to a field.
   */
  protected ActivityCoinHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBar2Binding appBar, ImageView ivCoinType,
      ImageView ivPaymentBank, LinearLayout llClaimTime, LinearLayout llGame, LinearLayout llGold,
      LinearLayout llPayment, LinearLayout llTimePlay, LinearLayout llVoucher,
      ProgressBar pbLoading, TextView tvClaimTime, TextView tvGame, TextView tvGold,
      TextView tvPaymentBank, TextView tvPaymentMethod, TextView tvPaymentOrderId,
      TextView tvPaymentOrderTime, TextView tvPaymentStatus, TextView tvPaymentTotalCoins,
      TextView tvPrices, TextView tvTimePlay, TextView tvTitle, TextView tvVoucherCode) {
    // _localFieldCount sizes the superclass's table of observed fields. The subclass passes 1,
    // covering the appBar child.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivCoinType = ivCoinType;
    this.ivPaymentBank = ivPaymentBank;
    this.llClaimTime = llClaimTime;
    this.llGame = llGame;
    this.llGold = llGold;
    this.llPayment = llPayment;
    this.llTimePlay = llTimePlay;
    this.llVoucher = llVoucher;
    this.pbLoading = pbLoading;
    this.tvClaimTime = tvClaimTime;
    this.tvGame = tvGame;
    this.tvGold = tvGold;
    this.tvPaymentBank = tvPaymentBank;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentOrderId = tvPaymentOrderId;
    this.tvPaymentOrderTime = tvPaymentOrderTime;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTotalCoins = tvPaymentTotalCoins;
    this.tvPrices = tvPrices;
    this.tvTimePlay = tvTimePlay;
    this.tvTitle = tvTitle;
    this.tvVoucherCode = tvVoucherCode;
  }

  @NonNull
  public static ActivityCoinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read on every call, so a component installed later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached. The caller must
    // add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityCoinHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_coin_history_detail, null, false, component);
  }

  @NonNull
  public static ActivityCoinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. Otherwise parent only supplies the
    // root's layout params.
    return ViewDataBinding.<ActivityCoinHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_coin_history_detail, parent, attachToParent, component);
  }

  public static ActivityCoinHistoryDetailBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated. It goes through the same default-component
    // path as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // R.layout.activity_coin_history_detail.
    return (ActivityCoinHistoryDetailBinding)bind(component, view, R.layout.activity_coin_history_detail);
  }
}
