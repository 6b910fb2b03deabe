/*
 * Declares the typed view fields for the happy soccer ticket game layout and the static factories
 * that inflate or bind it. Besides plain views, it exposes the included app bar as its own
 * IncludeAppBarBinding, the custom game start, play-by-ad and queue controls, chat lists, a timer,
 * two shoot images, and a TabLayout with a ViewPager2 for game info. Every field is final and is
 * filled once by the subclass constructor, so the references a caller receives from any inflate or
 * bind call stay fixed for the life of the binding.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public abstract class ActivityGameTicketHappySoccerBinding extends ViewDataBinding {
    /**
     * Reached through its own binding rather than as a View. In the carnival binding, the same
     * type is registered with setContainedBinding and observed as local field 0, so that its
     * changes propagate.
     */
    @NonNull
    public final IncludeAppBarBinding appBar;

    @NonNull
    public final AppBarLayout coordinator;

    @NonNull
    public final GamePlayByAdControl gamePlayByAdControl;

    @NonNull
    public final GameStartingControl gameStartingControl;

    @NonNull
    public final ImageView ivCloseChat;

    @NonNull
    public final ImageView ivShootLeft;

    @NonNull
    public final ImageView ivShootRight;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout llAnnouncement;

    @NonNull
    public final LinearLayout llChat;

    /**
     * Typed as ConstraintLayout, so callers get ConstraintLayout methods without a cast.
     */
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
    public final Space space;

    /**
     * Declared next to vpGameInfo; the class only holds both references and links them in no way.
     */
    @NonNull
    public final TabLayout tlGameInfo;

    @NonNull
    public final TextView tvAnnouncement;

    @NonNull
    public final TextView tvTicketEarned;

    @NonNull
    public final StrokeTextViewG tvTime;

    @NonNull
    public final RelativeLayout videoView;

    @NonNull
    public final ViewPager2 vpGameInfo;

    protected ActivityGameTicketHappySoccerBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, IncludeAppBarBinding appBar,
                                                   AppBarLayout coordinator,
                                                   GamePlayByAdControl gamePlayByAdControl,
                                                   GameStartingControl gameStartingControl,
                                                   ImageView ivCloseChat, ImageView ivShootLeft,
                                                   ImageView ivShootRight, LinearLayout layoutTime,
                                                   LinearLayout llAnnouncement, LinearLayout llChat,
                                                   ConstraintLayout llMoveControl,
                                                   LinearLayout llTicketEarned, ImageView loading,
                                                   QueueAndWatching queueAndWatching,
                                                   RecyclerView rvRoomChatTemplate,
                                                   RecyclerView rvRoomChats, ImageView signal,
                                                   Space space, TabLayout tlGameInfo,
                                                   TextView tvAnnouncement, TextView tvTicketEarned,
                                                   StrokeTextViewG tvTime, RelativeLayout videoView,
                                                   ViewPager2 vpGameInfo) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. The carnival
        // subclass, which has the same app bar include, passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain assignments. The subclass must pass each view under the right parameter,
        // because several parameters share a type (ivCloseChat, ivShootLeft and ivShootRight are
        // consecutive ImageViews) and a swap would still compile.
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.gamePlayByAdControl = gamePlayByAdControl;
        this.gameStartingControl = gameStartingControl;
        this.ivCloseChat = ivCloseChat;
        this.ivShootLeft = ivShootLeft;
        this.ivShootRight = ivShootRight;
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
        this.space = space;
        this.tlGameInfo = tlGameInfo;
        this.tvAnnouncement = tvAnnouncement;
        this.tvTicketEarned = tvTicketEarned;
        this.tvTime = tvTime;
        this.videoView = videoView;
        this.vpGameInfo = vpGameInfo;
    }

    @NonNull
    public static ActivityGameTicketHappySoccerBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Falls through to the deprecated component overload with the default component, which is
        // null unless one has been set app-wide.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameTicketHappySoccerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Same as the single-argument form, except the caller chooses the parent used for layout
        // params and whether the new views are attached to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameTicketHappySoccerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal inflates R.layout.activity_game_ticket_happy_soccer and returns the
        // binding created for it, typed by the generic argument.
        return ViewDataBinding.<ActivityGameTicketHappySoccerBinding>inflateInternal(inflater, R.layout.activity_game_ticket_happy_soccer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGameTicketHappySoccerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // Uses no parent and no attachment, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.<ActivityGameTicketHappySoccerBinding>inflateInternal(inflater, R.layout.activity_game_ticket_happy_soccer, null, false, component);
    }

    public static ActivityGameTicketHappySoccerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one set as the activity content.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameTicketHappySoccerBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast holds only if view was inflated from activity_game_ticket_happy_soccer; a
        // binding for another layout would throw ClassCastException here.
        return (ActivityGameTicketHappySoccerBinding)bind(component, view, R.layout.activity_game_ticket_happy_soccer);
    }
}
