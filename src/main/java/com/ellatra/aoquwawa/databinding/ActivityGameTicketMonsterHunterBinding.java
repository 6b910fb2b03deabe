/*
 * Declares the view fields of the monster hunter ticket layout as final references, set only
 * through the protected constructor by a subclass that maps them from the view tree. The static
 * bind and inflate overloads pass R.layout.activity_game_ticket_monster_hunter to the
 * ViewDataBinding helpers. They fall back to DataBindingUtil's default component when none is
 * given, and they cast the result to this type.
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

public abstract class ActivityGameTicketMonsterHunterBinding extends ViewDataBinding {
  /**
   * The binding of the included app bar layout; its own views are reached through it.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  /**
   * Typed as a RelativeLayout rather than a Button, so it acts as a clickable container.
   */
  @NonNull
  public final RelativeLayout btnBuyBall;

  @NonNull
  public final Button btnShoot;

  /**
   * Holds an AppBarLayout despite the field's name.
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

  /**
   * The price label inside the btnBuyBall container.
   */
  @NonNull
  public final TextView tvBallPrice;

  @NonNull
  public final TextView tvTicketEarned;

  /**
   * Typed as StrokeTextViewG, so callers use that class's API instead of a plain TextView's.
   */
  @NonNull
  public final StrokeTextViewG tvTime;

  @NonNull
  public final RelativeLayout videoView;

  @NonNull
  public final ViewPager2 vpGameInfo;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots;
   * _localFieldCount is the number of fields the subclass observes.
   */
  protected ActivityGameTicketMonsterHunterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding appBar, RelativeLayout btnBuyBall,
      Button btnShoot, AppBarLayout coordinator, GamePlayByAdControl gamePlayByAdControl,
      GameStartingControl gameStartingControl, ImageView ivCloseChat, LinearLayout layoutTime,
      LinearLayout llAnnouncement, LinearLayout llChat, ConstraintLayout llMoveControl,
      LinearLayout llTicketEarned, ImageView loading, QueueAndWatching queueAndWatching,
      RecyclerView rvRoomChatTemplate, RecyclerView rvRoomChats, ImageView signal, TabLayout tlGameInfo,
      TextView tvAnnouncement, TextView tvBallPrice, TextView tvTicketEarned,
      StrokeTextViewG tvTime, RelativeLayout videoView, ViewPager2 vpGameInfo) {
    // The superclass keeps the component, the root and the field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.vpGameInfo = vpGameInfo;
  }

  public static ActivityGameTicketMonsterHunterBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout, because bind looks up
    // the binding by that layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameTicketMonsterHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameTicketMonsterHunterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null; the cast succeeds because the layout id selects this binding type.
    return (ActivityGameTicketMonsterHunterBinding)bind(component, view, R.layout.activity_game_ticket_monster_hunter);
  }

  @Deprecated
  @NonNull
  public static ActivityGameTicketMonsterHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in a single step.
    return (ActivityGameTicketMonsterHunterBinding)inflateInternal(inflater, R.layout.activity_game_ticket_monster_hunter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameTicketMonsterHunterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameTicketMonsterHunterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, leaving the caller to attach the returned root.
    return (ActivityGameTicketMonsterHunterBinding)inflateInternal(inflater, R.layout.activity_game_ticket_monster_hunter, null, false, component);
  }
}
