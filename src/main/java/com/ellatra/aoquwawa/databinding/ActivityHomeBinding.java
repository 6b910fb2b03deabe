/*
 * Exposes the views of the activity_home layout as typed public fields, so callers reach them
 * without findViewById. The abstract class only stores what it receives; ActivityHomeBindingImpl
 * finds the views and hands them to the protected constructor. The static bind and inflate
 * factories pass R.layout.activity_home to ViewDataBinding, which creates the implementation and
 * returns it as this type. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included app bar layout, not a View. The implementation
   * registers it as a contained binding, so its rebinds and lifecycle follow this one.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final AppCompatImageView btnGuestLoginClose;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Games, events, leader boards, rewards and account each have an ImageView ending in Active and
   * an AppCompatImageView ending in Normal. This class only holds them and never sets which of a
   * pair is visible.
   */
  @NonNull
  public final ImageView ivAccountActive;

  @NonNull
  public final AppCompatImageView ivAccountNormal;

  @NonNull
  public final ImageView ivEventsActive;

  @NonNull
  public final AppCompatImageView ivEventsNormal;

  @NonNull
  public final ImageView ivGamesActive;

  @NonNull
  public final AppCompatImageView ivGamesNormal;

  @NonNull
  public final ImageView ivLeaderBoardsActive;

  @NonNull
  public final AppCompatImageView ivLeaderBoardsNormal;

  @NonNull
  public final ImageView ivRewardsActive;

  @NonNull
  public final AppCompatImageView ivRewardsNormal;

  /**
   * The other fields come from snake_case ids such as fl_content, but this one matches the layout
   * id llEventActive as written.
   */
  @NonNull
  public final LinearLayout llEventActive;

  @NonNull
  public final LinearLayoutCompat llGuestLogin;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlEvents;

  @NonNull
  public final RelativeLayout rlGames;

  @NonNull
  public final RelativeLayout rlLeaderBoards;

  @NonNull
  public final RelativeLayout rlRewards;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final AppCompatTextView tvGuestLogin;

  @NonNull
  public final TextView tvLeaderBoards;

  @NonNull
  public final TextView tvRewards;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout, so a subclass
   * must pass its array slots in exactly this sequence. _localFieldCount sizes the observer slots
   * ViewDataBinding keeps; the implementation passes 1, for appBar.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, AppCompatImageView btnGuestLoginClose, FrameLayout flContent,
      ImageView ivAccountActive, AppCompatImageView ivAccountNormal, ImageView ivEventsActive,
      AppCompatImageView ivEventsNormal, ImageView ivGamesActive, AppCompatImageView ivGamesNormal,
      ImageView ivLeaderBoardsActive, AppCompatImageView ivLeaderBoardsNormal,
      ImageView ivRewardsActive, AppCompatImageView ivRewardsNormal, LinearLayout llEventActive,
      LinearLayoutCompat llGuestLogin, RelativeLayout rlAccount, RelativeLayout rlEvents,
      RelativeLayout rlGames, RelativeLayout rlLeaderBoards, RelativeLayout rlRewards,
      TextView tvAccount, TextView tvEvents, TextView tvGames, AppCompatTextView tvGuestLogin,
      TextView tvLeaderBoards, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnGuestLoginClose = btnGuestLoginClose;
    this.flContent = flContent;
    this.ivAccountActive = ivAccountActive;
    this.ivAccountNormal = ivAccountNormal;
    this.ivEventsActive = ivEventsActive;
    this.ivEventsNormal = ivEventsNormal;
    this.ivGamesActive = ivGamesActive;
    this.ivGamesNormal = ivGamesNormal;
    this.ivLeaderBoardsActive = ivLeaderBoardsActive;
    this.ivLeaderBoardsNormal = ivLeaderBoardsNormal;
    this.ivRewardsActive = ivRewardsActive;
    this.ivRewardsNormal = ivRewardsNormal;
    this.llEventActive = llEventActive;
    this.llGuestLogin = llGuestLogin;
    this.rlAccount = rlAccount;
    this.rlEvents = rlEvents;
    this.rlGames = rlGames;
    this.rlLeaderBoards = rlLeaderBoards;
    this.rlRewards = rlRewards;
    this.tvAccount = tvAccount;
    this.tvEvents = tvEvents;
    this.tvGames = tvGames;
    this.tvGuestLogin = tvGuestLogin;
    this.tvLeaderBoards = tvLeaderBoards;
    this.tvRewards = tvRewards;
  }

  /**
   * Binds an activity_home view tree that is already inflated, using the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new activity_home tree. root supplies layout params and, when attachToRoot is true,
   * becomes the parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding built for R.layout.activity_home being a subclass of this
   * class, such as ActivityHomeBindingImpl.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one call.
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * With no parent the new tree stays detached, and LayoutInflater does not apply the root
   * element's XML layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }
}
