/*
 * Binds the activity_game_ticket_pin_ball layout. The constructor walks the inflated tree once
 * with mapBindings, using the static tables to place each id-bearing view and the included app bar
 * binding in a 28-slot array, then hands those slots to the parent's fields. The only bindable
 * content is the nested appBar binding, so invalidation, pending checks, lifecycle owner and
 * rebinding all forward to it. A change reported by appBar marks this binding dirty through
 * onFieldChange, and mDirtyFlags, guarded by the instance lock, records that until executeBindings
 * clears it.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class ActivityGameTicketPinBallBindingImpl extends ActivityGameTicketPinBallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 matches the count passed to mapBindings: slot 0 is the root, slot 1 the LinearLayout
        // holding the include, slot 2 the app bar binding, and slots 3 to 27 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at slot 1 and its binding lands in slot 2, which is why
        // the constructor casts bindings[2] to IncludeAppBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        // Maps each view id to its slot; for example, R.id.btn_buy_ball goes to slot 21, which is
        // later cast to the RelativeLayout btnBuyBall.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.ll_announcement, 5);
        sViewsWithIds.put(R.id.tv_announcement, 6);
        sViewsWithIds.put(R.id.signal, 7);
        sViewsWithIds.put(R.id.ll_chat, 8);
        sViewsWithIds.put(R.id.rv_room_chats, 9);
        sViewsWithIds.put(R.id.rv_room_chat_template, 10);
        sViewsWithIds.put(R.id.iv_close_chat, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.queue_and_watching, 13);
        sViewsWithIds.put(R.id.ll_ticket_earned, 14);
        sViewsWithIds.put(R.id.tv_ticket_earned, 15);
        sViewsWithIds.put(R.id.layout_time, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.game_play_by_ad_control, 18);
        sViewsWithIds.put(R.id.game_starting_control, 19);
        sViewsWithIds.put(R.id.ll_move_control, 20);
        sViewsWithIds.put(R.id.btn_buy_ball, 21);
        sViewsWithIds.put(R.id.tv_ball_price, 22);
        sViewsWithIds.put(R.id.iv_auto_play, 23);
        sViewsWithIds.put(R.id.sb_progress, 24);
        sViewsWithIds.put(R.id.btn_shoot, 25);
        sViewsWithIds.put(R.id.tl_game_info, 26);
        sViewsWithIds.put(R.id.vp_game_info, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameTicketPinBallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGameTicketPinBallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 makes appBar the single observed local field, with id 0, matching the
        // only case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[18]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Links appBar to this binding, so a rebind that appBar requests is routed up to this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Runs last, after every field is set, leaving the flags at 0x2 and scheduling the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: anything pending is replaced by the full-rebind bit
                // 0x2, flag 1 in the mapping below.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because appBar guards its own flags; a clean parent with a
        // dirty appBar still reports pending work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included layout use the same lifecycle owner as
        // this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id. It ORs in 0x1, so flags of 0x2 after
            // construction become 0x3, and returning true tells the caller that a rebind is
            // needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the pass marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout sets no view values itself. The only work is running appBar's pending
        // bindings now, as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
