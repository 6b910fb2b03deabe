package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout cvUserInfo;

  @NonNull
  public final LinearLayout gamePlayHistory;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout myAddresses;

  @NonNull
  public final LinearLayout myCoins;

  @NonNull
  public final LinearLayout myLoginBonus;

  @NonNull
  public final LinearLayout myOrders;

  @NonNull
  public final LinearLayout myPrizes;

  @NonNull
  public final LinearLayout myRewards;

  @NonNull
  public final LinearLayout myTickets;

  @NonNull
  public final LinearLayout referralCode;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMyCoins;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final TextView tvMyPrizes;

  @NonNull
  public final TextView tvMyTickets;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatar userAvatar;

  @NonNull
  public final ViewStubProxy vsGuest;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, LinearLayout cvUserInfo, LinearLayout gamePlayHistory,
      LinearLayout logout, LinearLayout myAddresses, LinearLayout myCoins,
      LinearLayout myLoginBonus, LinearLayout myOrders, LinearLayout myPrizes,
      LinearLayout myRewards, LinearLayout myTickets, LinearLayout referralCode,
      LinearLayout settings, ScrollView svContent, TextView tvEdit, TextView tvMyCoins,
      TextView tvMyOrders, TextView tvMyPrizes, TextView tvMyTickets, TextView tvUserId,
      TextView tvUserName, UserAvatar userAvatar, ViewStubProxy vsGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.cvUserInfo = cvUserInfo;
    this.gamePlayHistory = gamePlayHistory;
    this.logout = logout;
    this.myAddresses = myAddresses;
    this.myCoins = myCoins;
    this.myLoginBonus = myLoginBonus;
    this.myOrders = myOrders;
    this.myPrizes = myPrizes;
    this.myRewards = myRewards;
    this.myTickets = myTickets;
    this.referralCode = referralCode;
    this.settings = settings;
    this.svContent = svContent;
    this.tvEdit = tvEdit;
    this.tvMyCoins = tvMyCoins;
    this.tvMyOrders = tvMyOrders;
    this.tvMyPrizes = tvMyPrizes;
    this.tvMyTickets = tvMyTickets;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
    this.vsGuest = vsGuest;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
