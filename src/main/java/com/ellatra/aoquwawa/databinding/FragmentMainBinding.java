package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.ellatra.aoquwawa.R;
import com.gongwen.marqueen.MarqueeView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final FrameLayout fabMyPrize;

  @NonNull
  public final ImageView fivPrizeCheckout;

  @NonNull
  public final TextView ftvPrizeCount;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llGameFilterIndicator;

  @NonNull
  public final MarqueeView marqueeViewWinners;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvGameFilter;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final SwipeRefreshLayout srFresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAnnouncement;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bgaBanner, FrameLayout fabMyPrize, ImageView fivPrizeCheckout,
      TextView ftvPrizeCount, LinearLayout llAnnouncement, LinearLayout llGameFilterIndicator,
      MarqueeView marqueeViewWinners, RecyclerView recyclerview, RecyclerView rvGameFilter,
      RecyclerView rvRoomList, SwipeRefreshLayout srFresh, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaBanner = bgaBanner;
    this.fabMyPrize = fabMyPrize;
    this.fivPrizeCheckout = fivPrizeCheckout;
    this.ftvPrizeCount = ftvPrizeCount;
    this.llAnnouncement = llAnnouncement;
    this.llGameFilterIndicator = llGameFilterIndicator;
    this.marqueeViewWinners = marqueeViewWinners;
    this.recyclerview = recyclerview;
    this.rvGameFilter = rvGameFilter;
    this.rvRoomList = rvRoomList;
    this.srFresh = srFresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAnnouncement = tvAnnouncement;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
