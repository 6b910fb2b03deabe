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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final UserAvatar currentAvatar;

  @NonNull
  public final TextView currentName;

  @NonNull
  public final TextView currentRank;

  @NonNull
  public final TextView currentScore;

  @NonNull
  public final ImageView currentType;

  @NonNull
  public final TextView daily;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout rank1;

  @NonNull
  public final UserAvatar rank1Avatar;

  @NonNull
  public final TextView rank1Name;

  @NonNull
  public final TextView rank1Score;

  @NonNull
  public final ImageView rank1Type;

  @NonNull
  public final LinearLayout rank2;

  @NonNull
  public final UserAvatar rank2Avatar;

  @NonNull
  public final TextView rank2Name;

  @NonNull
  public final TextView rank2Score;

  @NonNull
  public final ImageView rank2Type;

  @NonNull
  public final LinearLayout rank3;

  @NonNull
  public final UserAvatar rank3Avatar;

  @NonNull
  public final TextView rank3Name;

  @NonNull
  public final TextView rank3Score;

  @NonNull
  public final ImageView rank3Type;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView weekly;

  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, UserAvatar currentAvatar, TextView currentName, TextView currentRank,
      TextView currentScore, ImageView currentType, TextView daily, TextView lastUpdate,
      LinearLayout llCurrent, LinearLayout rank1, UserAvatar rank1Avatar, TextView rank1Name,
      TextView rank1Score, ImageView rank1Type, LinearLayout rank2, UserAvatar rank2Avatar,
      TextView rank2Name, TextView rank2Score, ImageView rank2Type, LinearLayout rank3,
      UserAvatar rank3Avatar, TextView rank3Name, TextView rank3Score, ImageView rank3Type,
      RecyclerView rvContent, SwipeRefreshLayout swipeRefreshLayout, TextView weekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.currentAvatar = currentAvatar;
    this.currentName = currentName;
    this.currentRank = currentRank;
    this.currentScore = currentScore;
    this.currentType = currentType;
    this.daily = daily;
    this.lastUpdate = lastUpdate;
    this.llCurrent = llCurrent;
    this.rank1 = rank1;
    this.rank1Avatar = rank1Avatar;
    this.rank1Name = rank1Name;
    this.rank1Score = rank1Score;
    this.rank1Type = rank1Type;
    this.rank2 = rank2;
    this.rank2Avatar = rank2Avatar;
    this.rank2Name = rank2Name;
    this.rank2Score = rank2Score;
    this.rank2Type = rank2Type;
    this.rank3 = rank3;
    this.rank3Avatar = rank3Avatar;
    this.rank3Name = rank3Name;
    this.rank3Score = rank3Score;
    this.rank3Type = rank3Type;
    this.rvContent = rvContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.weekly = weekly;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
