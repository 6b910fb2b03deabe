/*
 * Declares typed view fields for the ticket carnival game layout and static factories that produce
 * this binding from R.layout.activity_game_ticket_carnival. The constructor takes the included app
 * bar binding and each view by position and stores them in final fields, which stay fixed for the
 * life of the binding. Callers get an instance through bind, for a view that already exists, or
 * through inflate, for a new one. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatButton;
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

public abstract class ActivityGameTicketCarnivalBinding extends ViewDataBinding {
    /**
     * The binding of the included app bar layout rather than a view; the app bar's own views are
     * reached through it.
     */
    @NonNull
    public final IncludeAppBarBinding appBar;
    @NonNull
    public final Button btnCatch;
    @NonNull
    public final Button btnMoveDown;
    @NonNull
    public final Button btnMoveLeft;
    @NonNull
    public final Button btnMoveRight;
    @NonNull
    public final Button btnMoveUp;
    /**
     * btnRockCatch is a plain Button, while the four btnRockCatch variants below are
     * AppCompatButton. Code that casts or styles them must respect these types.
     */
    @NonNull
    public final Button btnRockCatch;
    @NonNull
    public final AppCompatButton btnRockCatchBoth;
    @NonNull
    public final AppCompatButton btnRockCatchClose;
    @NonNull
    public final AppCompatButton btnRockCatchHorizontal;
    @NonNull
    public final AppCompatButton btnRockCatchVertical;
    @NonNull
    public final ConstraintLayout clMoveControl;
    /**
     * Despite its name, coordinator is typed as an AppBarLayout, so code expecting another
     * container type will not compile against it.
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
    public final ImageView ivMoveBackground;
    @NonNull
    public final ImageView ivSwitchCamera;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout llAnnouncement;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llRockCatch;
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
    /**
     * tvTime is the app's StrokeTextViewG, not a plain TextView, so anything assigned to it must
     * accept that type.
     */
    @NonNull
    public final StrokeTextViewG tvTime;
    /**
     * videoView is typed as a RelativeLayout container.
     */
    @NonNull
    public final RelativeLayout videoView;
    @NonNull
    public final ViewPager2 vpGameInfo;

    /**
     * Parameters follow the field order above. Many share a type, such as Button, LinearLayout or
     * ImageView, so a swapped argument still compiles but wires the wrong view into a field.
     */
    protected ActivityGameTicketCarnivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                IncludeAppBarBinding appBar, Button btnCatch, Button btnMoveDown, Button btnMoveLeft,
                                                Button btnMoveRight, Button btnMoveUp, Button btnRockCatch, AppCompatButton btnRockCatchBoth,
                                                AppCompatButton btnRockCatchClose, AppCompatButton btnRockCatchHorizontal, AppCompatButton btnRockCatchVertical,
                                                ConstraintLayout clMoveControl, AppBarLayout coordinator, GamePlayByAdControl gamePlayByAdControl,
                                                GameStartingControl gameStartingControl, ImageView ivCloseChat, ImageView ivMoveBackground,
                                                ImageView ivSwitchCamera, LinearLayout layoutTime, LinearLayout llAnnouncement, LinearLayout llChat,
                                                LinearLayout llRockCatch, LinearLayout llTicketEarned, ImageView loading, QueueAndWatching queueAndWatching,
                                                RecyclerView rvRoomChatTemplate, RecyclerView rvRoomChats, ImageView signal, TabLayout tlGameInfo,
                                                TextView tvAnnouncement, TextView tvTicketEarned, StrokeTextViewG tvTime, RelativeLayout videoView,
                                                ViewPager2 vpGameInfo) {
        // The base class uses _localFieldCount to size its tracking of observed fields. The value
        // comes from whichever subclass calls this protected constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCatch = btnCatch;
        this.btnMoveDown = btnMoveDown;
        this.btnMoveLeft = btnMoveLeft;
        this.btnMoveRight = btnMoveRight;
        this.btnMoveUp = btnMoveUp;
        this.btnRockCatch = btnRockCatch;
        this.btnRockCatchBoth = btnRockCatchBoth;
        this.btnRockCatchClose = btnRockCatchClose;
        this.btnRockCatchHorizontal = btnRockCatchHorizontal;
        this.btnRockCatchVertical = btnRockCatchVertical;
        this.clMoveControl = clMoveControl;
        this.coordinator = coordinator;
        this.gamePlayByAdControl = gamePlayByAdControl;
        this.gameStartingControl = gameStartingControl;
        this.ivCloseChat = ivCloseChat;
        this.ivMoveBackground = ivMoveBackground;
        this.ivSwitchCamera = ivSwitchCamera;
        this.layoutTime = layoutTime;
        this.llAnnouncement = llAnnouncement;
        this.llChat = llChat;
        this.llRockCatch = llRockCatch;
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

    /**
     * The view must be the root of a layout inflated from activity_game_ticket_carnival, because
     * the bound result is cast to this type.
     */
    public static ActivityGameTicketCarnivalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the inflated layout is not
     * added to it.
     */
    @NonNull
    public static ActivityGameTicketCarnivalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and binds against the fixed layout id, then casts the
     * result to this binding.
     */
    @Deprecated
    public static ActivityGameTicketCarnivalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameTicketCarnivalBinding)bind(component, view, R.layout.activity_game_ticket_carnival);
    }

    /**
     * Same as the three-argument inflate, except the caller chooses the component instead of the
     * default.
     */
    @Deprecated
    @NonNull
    public static ActivityGameTicketCarnivalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGameTicketCarnivalBinding)inflateInternal(inflater, R.layout.activity_game_ticket_carnival, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and false, so the layout root gets no layout params until it is added to
     * a parent.
     */
    @NonNull
    public static ActivityGameTicketCarnivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate(inflater) but with a component chosen by the caller. The null parent still
     * means no layout params are applied at inflation.
     */
    @Deprecated
    @NonNull
    public static ActivityGameTicketCarnivalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (ActivityGameTicketCarnivalBinding)inflateInternal(inflater, R.layout.activity_game_ticket_carnival, null, false, component);
    }
}
