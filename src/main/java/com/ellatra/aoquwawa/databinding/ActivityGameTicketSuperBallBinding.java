/*
 * Declares typed fields for the views of the layout activity_game_ticket_super_ball and the static
 * factories that produce a binding from that layout. Each factory ends in the library's bind or
 * inflateInternal with that layout id, and the concrete subclass then fills the fields through the
 * protected constructor. The fields are final and set once per binding, so callers read views
 * directly instead of looking them up by id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ActivityGameTicketSuperBallBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included app bar layout rather than a view; the views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final RelativeLayout btnBuyBall;

  @NonNull
  public final Button btnDropBall;

  @NonNull
  public final AppBarLayout coordinator;

  @NonNull
  public final GamePlayByAdControl gamePlayByAdControl;

  @NonNull
  public final GameStartingControl gameStartingControl;

  @NonNull
  public final ImageView ivCloseChat;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llBallPurchased;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ConstraintLayout llMoveControl;

  @NonNull
  public final LinearLayout llTicketEarned;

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
  public final TextView tvBallPrice;

  @NonNull
  public final TextView tvBallPurchased;

  @NonNull
  public final TextView tvTicketEarned;

  @NonNull
  public final StrokeTextViewG tvTime;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ViewPager2 vpGameInfo;

  /**
   * Receives every view already located by the subclass; _localFieldCount tells the base class how
   * many observed fields to track, and the view arguments arrive in the same order as the fields
   * are declared.
   */
  protected ActivityGameTicketSuperBallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding appBar, RelativeLayout btnBuyBall,
      Button btnDropBall, AppBarLayout coordinator, GamePlayByAdControl gamePlayByAdControl,
      GameStartingControl gameStartingControl, ImageView ivCloseChat, LinearLayout layoutTime,
      LinearLayout llAnnouncement, LinearLayout llBallPurchased, LinearLayout llChat,
      ConstraintLayout llMoveControl, LinearLayout llTicketEarned, ImageView loading,
      QueueAndWatching queueAndWatching, RecyclerView rvRoomChatTemplate,
      RecyclerView rvRoomChats, ImageView signal, TabLayout tlGameInfo, TextView tvAnnouncement,
      TextView tvBallPrice, TextView tvBallPurchased, TextView tvTicketEarned,
      StrokeTextViewG tvTime, RelativeLayout videoView, ViewPager2 vpGameInfo) {
    // The base class is set up before any field is assigned; the assignments below copy the given
    // references and create nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBuyBall = btnBuyBall;
    this.btnDropBall = btnDropBall;
    this.coordinator = coordinator;
    this.gamePlayByAdControl = gamePlayByAdControl;
    this.gameStartingControl = gameStartingControl;
    this.ivCloseChat = ivCloseChat;
    this.layoutTime = layoutTime;
    this.llAnnouncement = llAnnouncement;
    this.llBallPurchased = llBallPurchased;
    this.llChat = llChat;
    this.llMoveControl = llMoveControl;
    this.llTicketEarned = llTicketEarned;
    this.loading = loading;
    this.queueAndWatching = queueAndWatching;
    this.rvRoomChatTemplate = rvRoomChatTemplate;
    this.rvRoomChats = rvRoomChats;
    this.signal = signal;
    this.tlGameInfo = tlGameInfo;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBallPrice = tvBallPrice;
    this.tvBallPurchased = tvBallPurchased;
    this.tvTicketEarned = tvTicketEarned;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.vpGameInfo = vpGameInfo;
  }

  /**
   * The view must be the root of activity_game_ticket_super_ball, since the result is cast to this
   * binding type.
   */
  public static ActivityGameTicketSuperBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityGameTicketSuperBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameTicketSuperBallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class the library builds, which is what makes this cast
    // hold.
    return (ActivityGameTicketSuperBallBinding)bind(component, view, R.layout.activity_game_ticket_super_ball);
  }

  @Deprecated
  @NonNull
  public static ActivityGameTicketSuperBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true the inflated tree is added to root
    // before the binding is returned.
    return (ActivityGameTicketSuperBallBinding)inflateInternal(inflater, R.layout.activity_game_ticket_super_ball, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameTicketSuperBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the returned root view has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameTicketSuperBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, the same as the three-argument form with no parent.
    return (ActivityGameTicketSuperBallBinding)inflateInternal(inflater, R.layout.activity_game_ticket_super_ball, null, false, component);
  }
}
