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

public abstract class LayoutGameStartingControlCoinPushBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoldPrice;

  @NonNull
  public final Button btnPutCoinGold;

  @NonNull
  public final Button btnPutCoinSilver;

  @NonNull
  public final Button btnSilverPrice;

  @NonNull
  public final ConstraintLayout clLoginToPlay;

  @NonNull
  public final ConstraintLayout clNowReserving;

  @NonNull
  public final ConstraintLayout clPlayOrQueue;

  @NonNull
  public final ImageView ivArms;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvGoldCoins;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvPositionInQueue;

  @NonNull
  public final TextView tvSilverCoins;

  @NonNull
  public final TextView tvSilverPrice;

  @NonNull
  public final TextView tvTimeRemaining;

  protected LayoutGameStartingControlCoinPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoldPrice, Button btnPutCoinGold, Button btnPutCoinSilver,
      Button btnSilverPrice, ConstraintLayout clLoginToPlay, ConstraintLayout clNowReserving,
      ConstraintLayout clPlayOrQueue, ImageView ivArms, ImageView ivChat, TextView tvGameStatus,
      TextView tvGoldCoins, TextView tvGoldPrice, TextView tvPositionInQueue,
      TextView tvSilverCoins, TextView tvSilverPrice, TextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoldPrice = btnGoldPrice;
    this.btnPutCoinGold = btnPutCoinGold;
    this.btnPutCoinSilver = btnPutCoinSilver;
    this.btnSilverPrice = btnSilverPrice;
    this.clLoginToPlay = clLoginToPlay;
    this.clNowReserving = clNowReserving;
    this.clPlayOrQueue = clPlayOrQueue;
    this.ivArms = ivArms;
    this.ivChat = ivChat;
    this.tvGameStatus = tvGameStatus;
    this.tvGoldCoins = tvGoldCoins;
    this.tvGoldPrice = tvGoldPrice;
    this.tvPositionInQueue = tvPositionInQueue;
    this.tvSilverCoins = tvSilverCoins;
    this.tvSilverPrice = tvSilverPrice;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @NonNull
  public static LayoutGameStartingControlCoinPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStartingControlCoinPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStartingControlCoinPushBinding>inflateInternal(inflater, R.layout.layout_game_starting_control_coin_push, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameStartingControlCoinPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStartingControlCoinPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStartingControlCoinPushBinding>inflateInternal(inflater, R.layout.layout_game_starting_control_coin_push, null, false, component);
  }

  public static LayoutGameStartingControlCoinPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameStartingControlCoinPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameStartingControlCoinPushBinding)bind(component, view, R.layout.layout_game_starting_control_coin_push);
  }
}
