/*
 * Binds the views of the ping-pong game screen to fields and treats the app bar as a nested
 * binding that this one owns. The static tables tell mapBindings which of 25 slots each view
 * fills, and the private constructor then hands those slots to the parent class by position. Apart
 * from the app bar, the layout evaluates no expressions. Its only state is mDirtyFlags, and each
 * rebind just clears that and forwards to the app bar binding.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatra.aoquwawa.R;

public class ActivityGamePingPongBindingImpl extends ActivityGamePingPongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 1, the inner LinearLayout, includes include_app_bar. Its binding lands in slot 2,
        // which the constructor casts to IncludeAppBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        // Views found by id go to fixed slots 3 to 24. Each number here must match the cast at
        // that index in the constructor: for example, R.id.btn_catch maps to 22, which is passed
        // as the first Button.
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
        sViewsWithIds.put(R.id.iv_switch_camera, 13);
        sViewsWithIds.put(R.id.queue_and_watching, 14);
        sViewsWithIds.put(R.id.layout_time, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.game_play_by_ad_control, 17);
        sViewsWithIds.put(R.id.game_starting_control, 18);
        sViewsWithIds.put(R.id.cl_move_control, 19);
        sViewsWithIds.put(R.id.btn_move_left, 20);
        sViewsWithIds.put(R.id.btn_move_right, 21);
        sViewsWithIds.put(R.id.btn_catch, 22);
        sViewsWithIds.put(R.id.tl_game_info, 23);
        sViewsWithIds.put(R.id.vp_game_info, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 25-slot array from the two static tables. The
     * private constructor then consumes that array.
     */
    public ActivityGamePingPongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGamePingPongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the app bar, handled as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[17]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Links the included app bar binding to this one so its rebind requests go through this
        // binding. This relies on appBar already being set by the parent constructor.
        this.setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is captured.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches appBar and schedules the
        // first rebind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, since a full invalidation covers an earlier
     * 0x1. It also invalidates the app bar so both rebind on the same request.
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
     * Pending work exists if this binding has any dirty bit or the app bar has its own pending
     * bindings. The app bar is checked outside the lock.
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
     * The layout declares no variables, so every id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the app bar so observables inside the included layout follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the app bar. Any other id is not observed and yields false, meaning no
     * rebind.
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
     * Only fieldId 0 marks bit 0x1 and returns true; any other app bar property id returns false
     * here.
     */
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared first, under the lock, so a change arriving during the rebind sets a fresh
     * bit and is not lost. The app bar then runs its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
