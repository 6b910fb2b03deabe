/*
 * Exposes each view of the activity_game_ticket_pin_ball layout as a typed, final, non-null field,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends
 * in ViewDataBinding.bind, both keyed on R.layout.activity_game_ticket_pin_ball, so the runtime
 * builds the concrete subclass that fills the fields. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
 * Abstract because view lookup and rebinding live in ActivityGameTicketPinBallBindingImpl; callers
 * see only the fields and the factories below.
 */
public abstract class ActivityGameTicketPinBallBinding extends ViewDataBinding {

    /**
     * A nested binding for the included app bar layout rather than a plain view, so the views
     * inside that include are reached through this object.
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
    public final ImageView ivAutoPlay;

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
    public final SeekBar sbProgress;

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

    @NonNull
    public final StrokeTextViewG tvTime;

    @NonNull
    public final RelativeLayout videoView;

    @NonNull
    public final ViewPager2 vpGameInfo;

    /**
     * Stores the views handed in by the subclass. The parameter order must match the order in
     * which the subclass casts its bindings array, because swapping two slots of the same type
     * would still compile yet point a field at the wrong view. _localFieldCount goes straight to
     * ViewDataBinding as the number of observable local fields the subclass tracks.
     */
    protected ActivityGameTicketPinBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeAppBarBinding appBar, RelativeLayout btnBuyBall, Button btnShoot, AppBarLayout coordinator,
            GamePlayByAdControl gamePlayByAdControl, GameStartingControl gameStartingControl, ImageView ivAutoPlay,
            ImageView ivCloseChat, LinearLayout layoutTime, LinearLayout llAnnouncement, LinearLayout llChat,
            ConstraintLayout llMoveControl, LinearLayout llTicketEarned, ImageView loading,
            QueueAndWatching queueAndWatching, RecyclerView rvRoomChatTemplate, RecyclerView rvRoomChats,
            SeekBar sbProgress, ImageView signal, TabLayout tlGameInfo, TextView tvAnnouncement, TextView tvBallPrice,
            TextView tvTicketEarned, StrokeTextViewG tvTime, RelativeLayout videoView, ViewPager2 vpGameInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnBuyBall = btnBuyBall;
        this.btnShoot = btnShoot;
        this.coordinator = coordinator;
        this.gamePlayByAdControl = gamePlayByAdControl;
        this.gameStartingControl = gameStartingControl;
        this.ivAutoPlay = ivAutoPlay;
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
        this.sbProgress = sbProgress;
        this.signal = signal;
        this.tlGameInfo = tlGameInfo;
        this.tvAnnouncement = tvAnnouncement;
        this.tvBallPrice = tvBallPrice;
        this.tvTicketEarned = tvTicketEarned;
        this.tvTime = tvTime;
        this.videoView = videoView;
        this.vpGameInfo = vpGameInfo;
    }

    @NonNull
    public static ActivityGameTicketPinBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameTicketPinBallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container; this suits passing getRoot() to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameTicketPinBallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGameTicketPinBallBinding>inflateInternal(inflater, R.layout.activity_game_ticket_pin_ball, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGameTicketPinBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root at once, but getRoot() on
        // the result still returns the layout's own root view, not root.
        return ViewDataBinding.<ActivityGameTicketPinBallBinding>inflateInternal(inflater, R.layout.activity_game_ticket_pin_ball, root, attachToRoot, component);
    }

    /**
     * Wraps the root of a tree inflated from activity_game_ticket_pin_ball by other means, such as
     * setContentView with the layout id.
     */
    public static ActivityGameTicketPinBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameTicketPinBallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed on this layout's id, so the runtime returns
        // the matching subclass.
        return (ActivityGameTicketPinBallBinding)bind(component, view, R.layout.activity_game_ticket_pin_ball);
    }
}
