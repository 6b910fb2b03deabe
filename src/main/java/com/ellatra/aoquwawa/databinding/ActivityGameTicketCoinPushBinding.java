/*
 * Declares non-null references to the views of the coin-push ticket game layout, along with the
 * static entry points that create a binding for it. Each inflate overload either supplies the
 * default binding component or passes one through, and all of them end in
 * ViewDataBinding.inflateInternal with R.layout.activity_game_ticket_coin_push. The bind overloads
 * attach to a view that is already inflated. A subclass constructor supplies every view, so the
 * fields are set once and never change.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.games.view.GamePlayByAdControlCoinPush;
import com.ellatra.aoquwawa.games.view.GameStartingControlCoinPush;
import com.ellatra.aoquwawa.games.view.QueueAndWatchingCoinPush;
import com.ellatra.aoquwawa.util.StrokeTextViewG;

/**
 * Callers hold this abstract type, while the concrete subclass decides which scanned slot fills
 * each field.
 */
public abstract class ActivityGameTicketCoinPushBinding extends ViewDataBinding {
  /**
   * In the coin-push subclass this is slot 0, the root of the scanned tree.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final GameStartingControlCoinPush gameControl;

  @NonNull
  public final GamePlayByAdControlCoinPush gamePlayByAdControl;

  @NonNull
  public final ImageView ivCloseChat;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llTicketEarned;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final QueueAndWatchingCoinPush queueAndWatching;

  @NonNull
  public final RecyclerView rvRoomChatTemplate;

  @NonNull
  public final RecyclerView rvRoomChats;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvTicketEarned;

  @NonNull
  public final StrokeTextViewG tvTime;

  @NonNull
  public final RelativeLayout videoView;

  /**
   * A separate RelativeLayout from videoView, mapped from its own id (video_view_2).
   */
  @NonNull
  public final RelativeLayout videoView2;

  protected ActivityGameTicketCoinPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content,
      GameStartingControlCoinPush gameControl,
      GamePlayByAdControlCoinPush gamePlayByAdControl, ImageView ivCloseChat, ImageView ivLogout,
      ImageView ivQuestion, LinearLayout layoutTime, LinearLayout llAnnouncement,
      LinearLayout llChat, LinearLayout llTicketEarned, ImageView loading,
      QueueAndWatchingCoinPush queueAndWatching, RecyclerView rvRoomChatTemplate,
      RecyclerView rvRoomChats, ImageView signal, TextView tvAnnouncement, TextView tvTicketEarned,
      StrokeTextViewG tvTime, RelativeLayout videoView, RelativeLayout videoView2) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the coin-push subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gameControl = gameControl;
    this.gamePlayByAdControl = gamePlayByAdControl;
    this.ivCloseChat = ivCloseChat;
    this.ivLogout = ivLogout;
    this.ivQuestion = ivQuestion;
    this.layoutTime = layoutTime;
    this.llAnnouncement = llAnnouncement;
    this.llChat = llChat;
    this.llTicketEarned = llTicketEarned;
    this.loading = loading;
    this.queueAndWatching = queueAndWatching;
    this.rvRoomChatTemplate = rvRoomChatTemplate;
    this.rvRoomChats = rvRoomChats;
    this.signal = signal;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTicketEarned = tvTicketEarned;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.videoView2 = videoView2;
  }

  @NonNull
  public static ActivityGameTicketCoinPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameTicketCoinPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the two-argument form but lets the caller pick a parent for layout params and
    // decide whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameTicketCoinPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot true, the new views are added to root.
    return ViewDataBinding.<ActivityGameTicketCoinPushBinding>inflateInternal(inflater, R.layout.activity_game_ticket_coin_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameTicketCoinPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params on the root are not resolved
    // against a container.
    return ViewDataBinding.<ActivityGameTicketCoinPushBinding>inflateInternal(inflater, R.layout.activity_game_ticket_coin_push, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityGameTicketCoinPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameTicketCoinPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast holds only when view
    // really comes from activity_game_ticket_coin_push.
    return (ActivityGameTicketCoinPushBinding)bind(component, view, R.layout.activity_game_ticket_coin_push);
  }
}
