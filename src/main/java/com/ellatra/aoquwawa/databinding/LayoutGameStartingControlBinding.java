package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class LayoutGameStartingControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginToPlay;

  @NonNull
  public final Button btnNowReserving;

  @NonNull
  public final Button btnQueueGold;

  @NonNull
  public final Button btnQueueSilver;

  @NonNull
  public final Button btnQueueSingle;

  @NonNull
  public final Button btnStartGold;

  @NonNull
  public final Button btnStartSilver;

  @NonNull
  public final Button btnStartSingle;

  @NonNull
  public final Button btnWatching;

  @NonNull
  public final ConstraintLayout clQueueBoth;

  @NonNull
  public final ConstraintLayout clStartBoth;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final TextView tvPositionInQueue;

  @NonNull
  public final TextView tvQueueGoldPrice;

  @NonNull
  public final TextView tvQueueSilverPrice;

  @NonNull
  public final TextView tvQueueSinglePrice;

  @NonNull
  public final TextView tvStartBothStatus;

  @NonNull
  public final TextView tvStartGoldPrice;

  @NonNull
  public final TextView tvStartSilverPrice;

  @NonNull
  public final TextView tvStartSinglePrice;

  @NonNull
  public final TextView tvStartSingleStatus;

  @NonNull
  public final TextView tvTimeRemainingBoth;

  @NonNull
  public final TextView tvTimeRemainingSingle;

  protected LayoutGameStartingControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLoginToPlay, Button btnNowReserving, Button btnQueueGold,
      Button btnQueueSilver, Button btnQueueSingle, Button btnStartGold, Button btnStartSilver,
      Button btnStartSingle, Button btnWatching, ConstraintLayout clQueueBoth,
      ConstraintLayout clStartBoth, ImageView ivChat, ImageView ivHelp, ImageView ivLeaderBoard,
      TextView tvPositionInQueue, TextView tvQueueGoldPrice, TextView tvQueueSilverPrice,
      TextView tvQueueSinglePrice, TextView tvStartBothStatus, TextView tvStartGoldPrice,
      TextView tvStartSilverPrice, TextView tvStartSinglePrice, TextView tvStartSingleStatus,
      TextView tvTimeRemainingBoth, TextView tvTimeRemainingSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginToPlay = btnLoginToPlay;
    this.btnNowReserving = btnNowReserving;
    this.btnQueueGold = btnQueueGold;
    this.btnQueueSilver = btnQueueSilver;
    this.btnQueueSingle = btnQueueSingle;
    this.btnStartGold = btnStartGold;
    this.btnStartSilver = btnStartSilver;
    this.btnStartSingle = btnStartSingle;
    this.btnWatching = btnWatching;
    this.clQueueBoth = clQueueBoth;
    this.clStartBoth = clStartBoth;
    this.ivChat = ivChat;
    this.ivHelp = ivHelp;
    this.ivLeaderBoard = ivLeaderBoard;
    this.tvPositionInQueue = tvPositionInQueue;
    this.tvQueueGoldPrice = tvQueueGoldPrice;
    this.tvQueueSilverPrice = tvQueueSilverPrice;
    this.tvQueueSinglePrice = tvQueueSinglePrice;
    this.tvStartBothStatus = tvStartBothStatus;
    this.tvStartGoldPrice = tvStartGoldPrice;
    this.tvStartSilverPrice = tvStartSilverPrice;
    this.tvStartSinglePrice = tvStartSinglePrice;
    this.tvStartSingleStatus = tvStartSingleStatus;
    this.tvTimeRemainingBoth = tvTimeRemainingBoth;
    this.tvTimeRemainingSingle = tvTimeRemainingSingle;
  }

  @NonNull
  public static LayoutGameStartingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStartingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStartingControlBinding>inflateInternal(inflater, R.layout.layout_game_starting_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameStartingControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStartingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStartingControlBinding>inflateInternal(inflater, R.layout.layout_game_starting_control, null, false, component);
  }

  public static LayoutGameStartingControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameStartingControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameStartingControlBinding)bind(component, view, R.layout.layout_game_starting_control);
  }
}
