/*
 * Concrete binding for the coin-push layout. One scan of the inflated tree fills a 20-slot array,
 * with slot 0 as the root and slots 1 to 19 as the views with ids, and the constructor casts each
 * slot into the parent's fields. There are no includes, variables or observed fields, so the dirty
 * flag only tracks that a first bind is pending, and executing bindings just clears it.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatra.aoquwawa.R;

public class ActivityGameTicketCoinPushBindingImpl extends ActivityGameTicketCoinPushBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Ids map to slots 1 to 19, leaving slot 0 for the root. For example, R.id.game_control
        // lands in slot 19 and is passed as the parent's second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.video_view_2, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.queue_and_watching, 5);
        sViewsWithIds.put(R.id.iv_question, 6);
        sViewsWithIds.put(R.id.layout_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.ll_ticket_earned, 9);
        sViewsWithIds.put(R.id.tv_ticket_earned, 10);
        sViewsWithIds.put(R.id.ll_announcement, 11);
        sViewsWithIds.put(R.id.tv_announcement, 12);
        sViewsWithIds.put(R.id.signal, 13);
        sViewsWithIds.put(R.id.ll_chat, 14);
        sViewsWithIds.put(R.id.rv_room_chats, 15);
        sViewsWithIds.put(R.id.rv_room_chat_template, 16);
        sViewsWithIds.put(R.id.iv_close_chat, 17);
        sViewsWithIds.put(R.id.game_play_by_ad_control, 18);
        sViewsWithIds.put(R.id.game_control, 19);
    }

    public ActivityGameTicketCoinPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one root slot plus the 19 ids above; the array must be large enough to hold every
        // slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGameTicketCoinPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ellatra.aoquwawa.games.view.GameStartingControlCoinPush) bindings[19]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControlCoinPush) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatchingCoinPush) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // content is the root slot, and its scan tag is cleared like that of any id-less bound
        // view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so every invalidation sets the same single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to handle, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
