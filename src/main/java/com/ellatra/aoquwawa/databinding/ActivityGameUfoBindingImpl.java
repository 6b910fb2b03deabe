/*
 * Builds the concrete binding for activity_game_ufo. The static block lists the included app bar
 * and the 22 ids with their slots; mapBindings walks the tree into a 25-entry array, and the
 * private constructor casts each entry into the parent's fields. Afterwards the only moving part
 * is mDirtyFlags. invalidateAll or a change on the app bar sets a bit and requests a rebind, and
 * executeBindings clears the bits and runs the app bar's bindings. Nothing in this layout itself
 * is bound to data.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatra.aoquwawa.R;

public class ActivityGameUfoBindingImpl extends ActivityGameUfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root RelativeLayout, 1 the LinearLayout with the include, 2 the app
        // bar binding, and 3 to 24 the id-bearing views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include of include_app_bar sits inside the view in slot 1, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        // Slot numbers here decide which array entry each field gets, e.g. R.id.btn_move_up maps
        // to 22 and becomes btnMoveUp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.iv_captured_game_state, 5);
        sViewsWithIds.put(R.id.ll_announcement, 6);
        sViewsWithIds.put(R.id.tv_announcement, 7);
        sViewsWithIds.put(R.id.signal, 8);
        sViewsWithIds.put(R.id.ll_chat, 9);
        sViewsWithIds.put(R.id.rv_room_chats, 10);
        sViewsWithIds.put(R.id.rv_room_chat_template, 11);
        sViewsWithIds.put(R.id.iv_close_chat, 12);
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.iv_switch_camera, 14);
        sViewsWithIds.put(R.id.queue_and_watching, 15);
        sViewsWithIds.put(R.id.layout_time, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.game_play_by_ad_control, 18);
        sViewsWithIds.put(R.id.game_starting_control, 19);
        sViewsWithIds.put(R.id.ll_move_control, 20);
        sViewsWithIds.put(R.id.btn_move_right, 21);
        sViewsWithIds.put(R.id.btn_move_up, 22);
        sViewsWithIds.put(R.id.tl_game_info, 23);
        sViewsWithIds.put(R.id.vp_game_info, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the include's container, which has no id; it and the root are kept only so their tags
     * can be reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameUfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must equal the IncludedLayouts size, or slot indices used below would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGameUfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, appBar. Each cast must match the view type at that slot, e.g. slot
        // 21 must be an AppCompatButton, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[18]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Makes this binding the container of appBar, so the app bar's rebind requests go through
        // this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so it can later be fetched from the view.
        setRootTag(root);
        // Called last because it uses appBar and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 and also invalidates the child, so the next pass refreshes both.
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
     * Holding a bit or a child with pending work makes this true; the lock is released before
     * appBar is queried.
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
     * Every id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the app bar, which the base call does not reach.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, appBar, is watched; other ids return false and cause no rebind.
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
     * fieldId 0 sets bit 0x1, e.g. 0x0 becomes 0x1, and returns true so a rebind follows; other
     * field ids are ignored.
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
     * Flags are zeroed first under the lock, so changes made during the pass are not lost but mark
     * the binding dirty again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings, the only bindings under this layout.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
