/*
 * Holds typed references to the views of the activity_game_ticket_west_hero layout: one public
 * final field per view with an id, plus the binding of the included app bar. Callers get an
 * instance through the static bind and inflate methods. These pass the layout resource to the
 * ViewDataBinding helpers, with the default binding component unless a caller supplies another.
 * The constructor is protected, so a subclass looks up each view and hands it in. The references
 * are final and cannot be reassigned after construction.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class ActivityGameTicketWestHeroBinding extends ViewDataBinding {
  @NonNull
  public final View animatedView;


  /**
   * A binding of the included app bar layout, not a plain view; the subclass observes it, so its
   * pending work runs along with this layout's.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;


  @NonNull
  public final RelativeLayout btnBuyBall;


  @NonNull
  public final Button btnShoot;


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
  public final TextView tvTicketEarned;


  /**
   * Typed as the app's StrokeTextViewG rather than TextView, so callers reach that class's API
   * without a cast.
   */
  @NonNull
  public final StrokeTextViewG tvTime;


  @NonNull
  public final RelativeLayout videoView;


  @NonNull
  public final FrameLayout videoView2;


  @NonNull
  public final ViewPager2 vpGameInfo;

  /**
   * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
   * the ViewDataBinding base how many observed slots to allocate.
   */
  protected ActivityGameTicketWestHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animatedView, IncludeAppBarBinding appBar, RelativeLayout btnBuyBall, Button btnShoot,
      AppBarLayout coordinator, GamePlayByAdControl gamePlayByAdControl,
      GameStartingControl gameStartingControl, ImageView ivCloseChat, LinearLayout layoutTime,
      LinearLayout llAnnouncement, LinearLayout llChat, ConstraintLayout llMoveControl,
      LinearLayout llTicketEarned, ImageView loading, QueueAndWatching queueAndWatching,
      RecyclerView rvRoomChatTemplate, RecyclerView rvRoomChats, ImageView signal,
      TabLayout tlGameInfo, TextView tvAnnouncement, TextView tvBallPrice, TextView tvTicketEarned,
      StrokeTextViewG tvTime, RelativeLayout videoView, FrameLayout videoView2,
      ViewPager2 vpGameInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.appBar = appBar;
    this.btnBuyBall = btnBuyBall;
    this.btnShoot = btnShoot;
    this.coordinator = coordinator;
    this.gamePlayByAdControl = gamePlayByAdControl;
    this.gameStartingControl = gameStartingControl;
    this.ivCloseChat = ivCloseChat;
    this.layoutTime = layoutTime;
    this.llAnnouncement = llAnnouncement;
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
    this.tvTicketEarned = tvTicketEarned;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.vpGameInfo = vpGameInfo;
  }

  /**
   * Binds a view tree that is already inflated, using the default component held by
   * DataBindingUtil.
   */
  public static ActivityGameTicketWestHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case nothing is attached and no layout params come from a parent.
   */
  @NonNull
  public static ActivityGameTicketWestHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default; it is typed Object and
   * passed through as is.
   */
  @Deprecated
  public static ActivityGameTicketWestHeroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base helper returning the binding class registered for this layout
    // id.
    return (ActivityGameTicketWestHeroBinding)bind(component, view, R.layout.activity_game_ticket_west_hero);
  }

  /**
   * Same as the three-argument inflate, but with a caller-chosen component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityGameTicketWestHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGameTicketWestHeroBinding)inflateInternal(inflater, R.layout.activity_game_ticket_west_hero, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityGameTicketWestHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameTicketWestHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the behaviour of the one-argument overload.
    return (ActivityGameTicketWestHeroBinding)inflateInternal(inflater, R.layout.activity_game_ticket_west_hero, null, false, component);
  }
}
