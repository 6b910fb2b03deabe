/*
 * Concrete binding for the crane-game layout. mapBindings walks the inflated tree into a 34-slot
 * array, the private constructor casts each slot to the parent's field types, and the included
 * app-bar binding is both nested and observed as local field 0. Two dirty bits are tracked: 0x1 is
 * set when the app bar reports a change, and 0x2 is set on a full invalidation. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are forwarded to the app bar,
 * and executing bindings clears both bits before running the app bar's bindings.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGameCraneBindingImpl extends ActivityGameCraneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-four slots: 0 is the root RelativeLayout, 1 the LinearLayout that holds the
        // include, 2 the included app-bar binding, and 3 to 33 the views with ids. This count must
        // equal the 34 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include sits inside slot 1, not the root, and its binding object is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar});
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // tv_time goes to slot 16 and bindings[16] is cast to StrokeTextViewG; a different class
        // in the layout would throw ClassCastException during construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.coordinator, 3);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.video_view, 4);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_announcement, 5);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_announcement, 6);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.signal, 7);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_chat, 8);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rv_room_chats, 9);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rv_room_chat_template, 10);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_close_chat, 11);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.loading, 12);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_switch_camera, 13);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.queue_and_watching, 14);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.layout_time, 15);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_time, 16);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.game_play_by_ad_control, 17);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.game_starting_control, 18);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.cl_move_control, 19);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_move_background, 20);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_move_left, 21);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_move_up, 22);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_move_right, 23);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_move_down, 24);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_rock_catch, 25);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_rock_catch, 26);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_rock_catch_vertical, 27);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_rock_catch_horizontal, 28);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_rock_catch_both, 29);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_rock_catch_close, 30);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_catch, 31);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tl_game_info, 32);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.vp_game_info, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameCraneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityGameCraneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for appBar, which is what makes
        // onFieldChange receive its change notifications.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[17]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            );
        // Links the app bar to this binding so its rebind requests are routed through this one.
        // appBar was already assigned by the parent constructor from bindings[2].
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the include host only needed their tags while mapping. Clearing them leaves
        // the plain tags free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops any pending 0x1. That loses
                // nothing, because a full rebind covers the app bar as well.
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
        // Pending work in the app bar counts as pending here, even when this binding's own flags
        // are 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the observed app bar uses the same lifecycle as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is handled. Any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        // Only field id 0 marks the app bar dirty. For example, with flags at 0, a change with id
        // 0 makes them 0x1, so this method returns true and hasPendingBindings returns true until
        // executeBindings resets them. A change with id 3 returns false and leaves the flags at 0.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together under the lock, so a change recorded after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        // The app bar's pending bindings are run from here, so it is refreshed in the same pass as
        // this binding.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
