/*
 * Exposes each view of the activity_game_ticket_space_diary layout as a typed, final, non-null
 * field, and supplies static inflate and bind factories keyed on
 * R.layout.activity_game_ticket_space_diary. Its view set is narrower than the pin ball binding:
 * there is no buy-ball button, auto-play image, seek bar or ball price text. Factories without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which hand off to ViewDataBinding so that the runtime creates the concrete subclass.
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
 * Abstract, so a subclass must map the tree and supply every view to the constructor below.
 */
public abstract class ActivityGameTicketSpaceDiaryBinding extends ViewDataBinding {

    /**
     * A nested binding for the included app bar layout; its inner views are reached through it,
     * not through fields here.
     */
    @NonNull
    public final IncludeAppBarBinding appBar;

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
    public final TextView tvTicketEarned;

    @NonNull
    public final StrokeTextViewG tvTime;

    @NonNull
    public final RelativeLayout videoView;

    @NonNull
    public final ViewPager2 vpGameInfo;

    /**
     * Each argument is stored unchanged in the same-named field. A subclass must pass its views in
     * exactly this order, since two adjacent parameters of the same type, such as llAnnouncement
     * and llChat, would accept each other's views without a compile error. _localFieldCount goes
     * to ViewDataBinding as the number of observed local fields.
     */
    protected ActivityGameTicketSpaceDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeAppBarBinding appBar, Button btnShoot, AppBarLayout coordinator,
            GamePlayByAdControl gamePlayByAdControl, GameStartingControl gameStartingControl, ImageView ivCloseChat,
            LinearLayout layoutTime, LinearLayout llAnnouncement, LinearLayout llChat,
            ConstraintLayout llMoveControl, LinearLayout llTicketEarned, ImageView loading,
            QueueAndWatching queueAndWatching, RecyclerView rvRoomChatTemplate, RecyclerView rvRoomChats,
            ImageView signal, TabLayout tlGameInfo, TextView tvAnnouncement, TextView tvTicketEarned,
            StrokeTextViewG tvTime, RelativeLayout videoView, ViewPager2 vpGameInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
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
        this.tvTicketEarned = tvTicketEarned;
        this.tvTime = tvTime;
        this.videoView = videoView;
        this.vpGameInfo = vpGameInfo;
    }

    @NonNull
    public static ActivityGameTicketSpaceDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameTicketSpaceDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflation with a null parent and no attaching, as fixed in the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameTicketSpaceDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container.
        return ViewDataBinding.<ActivityGameTicketSpaceDiaryBinding>inflateInternal(inflater, R.layout.activity_game_ticket_space_diary, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGameTicketSpaceDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root right away, while getRoot() on the
        // result still returns the layout's own root view.
        return ViewDataBinding.<ActivityGameTicketSpaceDiaryBinding>inflateInternal(inflater, R.layout.activity_game_ticket_space_diary, root, attachToRoot, component);
    }

    /**
     * For a view tree already inflated from activity_game_ticket_space_diary, for example through
     * setContentView with the layout id.
     */
    public static ActivityGameTicketSpaceDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameTicketSpaceDiaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the lookup being keyed on this layout's id, so the runtime returns
        // the matching subclass.
        return (ActivityGameTicketSpaceDiaryBinding)bind(component, view, R.layout.activity_game_ticket_space_diary);
    }
}
