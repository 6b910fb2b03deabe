/*
 * Builds the concrete binding for activity_game_ticket_west_hero. A static table maps each view id
 * to a slot index, mapBindings walks the inflated tree once to fill a 28-slot array, and the
 * private constructor casts each slot into the parent's fields. The only thing observed is the
 * included app bar binding, tracked as local field 0. A change reported on it, or a call to
 * invalidateAll, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later clears the
 * bits and runs the app bar's pending bindings, since no value of this layout's own is bound.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatra.aoquwawa.R;

public class ActivityGameTicketWestHeroBindingImpl extends ActivityGameTicketWestHeroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the slot count: 0 is the top RelativeLayout, 1 the LinearLayout holding the
        // include, 2 the included app bar, and 3 to 27 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Records that the view in slot 1 holds one include of include_app_bar, whose binding goes
        // to slot 2; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        // Maps each id to its slot, e.g. R.id.btn_buy_ball to 24, which the constructor then casts
        // to RelativeLayout and passes as btnBuyBall.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.video_view_2, 5);
        sViewsWithIds.put(R.id.animated_view, 6);
        sViewsWithIds.put(R.id.ll_announcement, 7);
        sViewsWithIds.put(R.id.tv_announcement, 8);
        sViewsWithIds.put(R.id.signal, 9);
        sViewsWithIds.put(R.id.ll_chat, 10);
        sViewsWithIds.put(R.id.rv_room_chats, 11);
        sViewsWithIds.put(R.id.rv_room_chat_template, 12);
        sViewsWithIds.put(R.id.iv_close_chat, 13);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.queue_and_watching, 15);
        sViewsWithIds.put(R.id.ll_ticket_earned, 16);
        sViewsWithIds.put(R.id.tv_ticket_earned, 17);
        sViewsWithIds.put(R.id.layout_time, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.game_play_by_ad_control, 20);
        sViewsWithIds.put(R.id.game_starting_control, 21);
        sViewsWithIds.put(R.id.ll_move_control, 22);
        sViewsWithIds.put(R.id.btn_shoot, 23);
        sViewsWithIds.put(R.id.btn_buy_ball, 24);
        sViewsWithIds.put(R.id.tv_ball_price, 25);
        sViewsWithIds.put(R.id.tl_game_info, 26);
        sViewsWithIds.put(R.id.vp_game_info, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the include's container have no ids and no public field; they are kept only so
     * their marker tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameTicketWestHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same count as the IncludedLayouts table, 28, because the array
        // it returns is indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGameTicketWestHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, for appBar. The arguments follow the parent
        // constructor's order, not slot order, so each cast must match its slot's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[20]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Makes this the containing binding of appBar, so a rebind the app bar requests is routed
        // through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, as it is no longer
        // needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so looking the binding up from the view later returns
        // this instance.
        setRootTag(root);
        // Runs after every field is set, because it touches appBar and schedules the first binding
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites any bits with 0x2, the full-refresh flag, and invalidates the app bar too, so
     * both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then asks the app bar after releasing the lock;
     * either having work makes this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so no variable can change what this binding
     * shows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base call covers only this binding, so the owner is also handed to the app bar.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is appBar, the only observed field; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: e.g. with 0x2 left by invalidateAll, it ORs in 0x1 to give 0x3, and
     * returning true asks the base class to rebind.
     */
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are cleared before the work, so a change arriving during the pass sets a fresh bit
     * and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All remaining work is the app bar's pending bindings.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
