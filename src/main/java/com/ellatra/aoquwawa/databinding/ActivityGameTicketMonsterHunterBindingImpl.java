/*
 * Turns the inflated monster hunter ticket layout into a ready binding. It finds each id'd view by
 * the slot tables, casts the views into the parent's fields and keeps the included app bar binding
 * refreshed alongside this one. A bit in mDirtyFlags tracks pending work: invalidateAll and app
 * bar changes set it, and executeBindings clears it and runs the included binding's pending
 * bindings. No layout variables are bound, so the only binding work delegated is the app bar's.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatra.aoquwawa.R;

public class ActivityGameTicketMonsterHunterBindingImpl extends ActivityGameTicketMonsterHunterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 26 slots: the root at 0, its child LinearLayout at 1, the app bar include at 2,
        // and the id'd views at 3 through 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits inside slot 1's layout and is bound from R.layout.include_app_bar into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        // Slots 21 to 23 hold the shoot button, the buy ball container and its price label; the
        // constructor casts them as Button, RelativeLayout and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.btn_shoot, 21);
        sViewsWithIds.put(R.id.btn_buy_ball, 22);
        sViewsWithIds.put(R.id.tv_ball_price, 23);
        sViewsWithIds.put(R.id.tl_game_info, 24);
        sViewsWithIds.put(R.id.vp_game_info, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is the parent of the app bar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameTicketMonsterHunterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree using both tables, and the private
        // constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGameTicketMonsterHunterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, for example 22 before 21, because the parent
        // expects btnBuyBall before btnShoot; a mismatched index throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[18]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[19]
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
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Links appBar to this binding so that its property changes are reported here.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that marked these views for mapping are cleared once they are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Called after all assignments so that the first rebind sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the whole binding dirty without touching the app bar bit.
                mDirtyFlags = 0x2L;
        }
        // Propagates invalidation so the included binding also rebinds.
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
        // The included binding's pending state is checked outside this object's lock.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 under the lock; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before delegating, so a change raised during the pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the included app bar only.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
