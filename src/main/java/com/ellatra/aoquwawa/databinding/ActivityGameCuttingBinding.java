/*
 * Holds typed references to the views of the activity_game_cutting layout, so callers reach its
 * buttons, chat lists, video containers, tabs and included app bar without looking each one up by
 * id. Every static bind and inflate overload ends in the ViewDataBinding helpers bind or
 * inflateInternal with R.layout.activity_game_cutting and casts the result to this type.
 * ActivityGameCuttingBindingImpl resolves the views from the inflated tree and passes them into
 * the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once, so the view set is
 * fixed for the life of a binding.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.view.GamePlayByAdControl;
import com.ellatra.aoquwawa.games.view.GameStartingControl;
import com.ellatra.aoquwawa.games.view.QueueAndWatching;
import com.ellatra.aoquwawa.util.StrokeTextViewG;

/**
 * Abstract because the view lookup lives in the subclass; callers hold this type and use its
 * public fields directly.
 */
public abstract class ActivityGameCuttingBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View; the app bar's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final Button btnCut;

  @NonNull
  public final Button btnMoveLeft;

  @NonNull
  public final Button btnMoveRight;

  @NonNull
  public final ConstraintLayout clMoveControl;

  /**
   * Declared as an AppBarLayout, whatever its name suggests; change the type here and in the
   * constructor together.
   */
  @NonNull
  public final AppBarLayout coordinator;

  @NonNull
  public final GamePlayByAdControl gamePlayByAdControl;

  @NonNull
  public final GameStartingControl gameStartingControl;

  @NonNull
  public final ImageView ivCloseChat;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final QueueAndWatching queueAndWatching;

  @NonNull
  public final RecyclerView rvRoomChatTemplate;

  @NonNull
  public final RecyclerView rvRoomChats;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final TabLayout tlGameInfo;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final StrokeTextViewG tvTime;

  /**
   * videoView and videoView2 share a type, so only the constructor's argument order keeps them
   * apart.
   */
  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final RelativeLayout videoView2;

  @NonNull
  public final ViewPager2 vpGameInfo;

  /**
   * Arguments are matched by position against the subclass's cast list, so same-typed neighbours
   * such as btnMoveLeft and btnMoveRight, or videoView and videoView2, would compile if swapped
   * and then silently drive the wrong views. _localFieldCount tells ViewDataBinding how many
   * observed fields to track; the subclass passes 1, for appBar.
   */
  protected ActivityGameCuttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, Button btnCut, Button btnMoveLeft, Button btnMoveRight,
      ConstraintLayout clMoveControl, AppBarLayout coordinator,
      GamePlayByAdControl gamePlayByAdControl, GameStartingControl gameStartingControl,
      ImageView ivCloseChat, ImageView ivSwitchCamera, LinearLayout layoutTime,
      LinearLayout llAnnouncement, LinearLayout llChat, ImageView loading,
      QueueAndWatching queueAndWatching, RecyclerView rvRoomChatTemplate,
      RecyclerView rvRoomChats, ImageView signal, TabLayout tlGameInfo, TextView tvAnnouncement,
      StrokeTextViewG tvTime, RelativeLayout videoView, RelativeLayout videoView2,
      ViewPager2 vpGameInfo) {
    // The base class must set up the root and its observer slots before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCut = btnCut;
    this.btnMoveLeft = btnMoveLeft;
    this.btnMoveRight = btnMoveRight;
    this.clMoveControl = clMoveControl;
    this.coordinator = coordinator;
    this.gamePlayByAdControl = gamePlayByAdControl;
    this.gameStartingControl = gameStartingControl;
    this.ivCloseChat = ivCloseChat;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutTime = layoutTime;
    this.llAnnouncement = llAnnouncement;
    this.llChat = llChat;
    this.loading = loading;
    this.queueAndWatching = queueAndWatching;
    this.rvRoomChatTemplate = rvRoomChatTemplate;
    this.rvRoomChats = rvRoomChats;
    this.signal = signal;
    this.tlGameInfo = tlGameInfo;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.vpGameInfo = vpGameInfo;
  }

  /**
   * Uses the default binding component; the view passed must be the root of an inflated
   * activity_game_cutting layout.
   */
  public static ActivityGameCuttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and when
   * attachToRoot is true the new view is also added to root.
   */
  @NonNull
  public static ActivityGameCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to the base helper so it binds the view as this layout, then narrows the
   * returned ViewDataBinding to this type.
   */
  @Deprecated
  public static ActivityGameCuttingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGameCuttingBinding)bind(bindingComponent, view, R.layout.activity_game_cutting);
  }

  /**
   * Every inflate overload ends here; the explicit component is passed through unchanged to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityGameCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityGameCuttingBinding)inflateInternal(inflater, R.layout.activity_game_cutting, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityGameCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the caller must attach the returned root view
    // itself, for example via setContentView.
    return (ActivityGameCuttingBinding)inflateInternal(inflater, R.layout.activity_game_cutting, null, false, bindingComponent);
  }
}
