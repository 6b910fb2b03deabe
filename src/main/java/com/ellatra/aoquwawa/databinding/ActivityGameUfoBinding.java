/*
 * Holds typed references to the views of the activity_game_ufo layout: the included app bar
 * binding, the two move buttons, the video and camera views, the chat and announcement areas, and
 * the tab and pager pair. Each is a public final field, filled once by the protected constructor,
 * which a subclass calls after it has located every view. The static bind and inflate methods are
 * the entry points. Each passes R.layout.activity_game_ufo to the ViewDataBinding helpers, using
 * DataBindingUtil's default component unless a caller passes another.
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
import androidx.appcompat.widget.AppCompatButton;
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

public abstract class ActivityGameUfoBinding extends ViewDataBinding {
  /**
   * A child binding for the included app bar, not a view; the subclass runs its bindings as part
   * of this layout's pass.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;


  /**
   * Declared as AppCompatButton, so the layout must use that type or a subclass for this id.
   */
  @NonNull
  public final AppCompatButton btnMoveRight;


  @NonNull
  public final AppCompatButton btnMoveUp;


  @NonNull
  public final AppBarLayout coordinator;


  @NonNull
  public final GamePlayByAdControl gamePlayByAdControl;


  @NonNull
  public final GameStartingControl gameStartingControl;


  @NonNull
  public final ImageView ivCapturedGameState;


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


  /**
   * A LinearLayout in this layout; code that also handles a ConstraintLayout move area of the same
   * name needs to keep the two apart.
   */
  @NonNull
  public final LinearLayout llMoveControl;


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


  @NonNull
  public final RelativeLayout videoView;


  @NonNull
  public final ViewPager2 vpGameInfo;

  /**
   * The views arrive in alphabetical field order and are stored as given; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityGameUfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, AppCompatButton btnMoveRight, AppCompatButton btnMoveUp,
      AppBarLayout coordinator, GamePlayByAdControl gamePlayByAdControl,
      GameStartingControl gameStartingControl, ImageView ivCapturedGameState,
      ImageView ivCloseChat, ImageView ivSwitchCamera, LinearLayout layoutTime,
      LinearLayout llAnnouncement, LinearLayout llChat, LinearLayout llMoveControl,
      ImageView loading, QueueAndWatching queueAndWatching, RecyclerView rvRoomChatTemplate,
      RecyclerView rvRoomChats, ImageView signal, TabLayout tlGameInfo, TextView tvAnnouncement,
      StrokeTextViewG tvTime, RelativeLayout videoView, ViewPager2 vpGameInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnMoveRight = btnMoveRight;
    this.btnMoveUp = btnMoveUp;
    this.coordinator = coordinator;
    this.gamePlayByAdControl = gamePlayByAdControl;
    this.gameStartingControl = gameStartingControl;
    this.ivCapturedGameState = ivCapturedGameState;
    this.ivCloseChat = ivCloseChat;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutTime = layoutTime;
    this.llAnnouncement = llAnnouncement;
    this.llChat = llChat;
    this.llMoveControl = llMoveControl;
    this.loading = loading;
    this.queueAndWatching = queueAndWatching;
    this.rvRoomChatTemplate = rvRoomChatTemplate;
    this.rvRoomChats = rvRoomChats;
    this.signal = signal;
    this.tlGameInfo = tlGameInfo;
    this.tvAnnouncement = tvAnnouncement;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.vpGameInfo = vpGameInfo;
  }

  /**
   * Binds an existing view tree with the default binding component.
   */
  public static ActivityGameUfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, nothing is attached and the inflated root gets no parent layout params.
   */
  @NonNull
  public static ActivityGameUfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; it goes to the base helper unchanged.
   */
  @Deprecated
  public static ActivityGameUfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base helper returning the binding class registered for
    // activity_game_ufo.
    return (ActivityGameUfoBinding)bind(component, view, R.layout.activity_game_ufo);
  }

  @Deprecated
  @NonNull
  public static ActivityGameUfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGameUfoBinding)inflateInternal(inflater, R.layout.activity_game_ufo, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityGameUfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameUfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument inflate, with a null parent and attachToRoot false.
    return (ActivityGameUfoBinding)inflateInternal(inflater, R.layout.activity_game_ufo, null, false, component);
  }
}
