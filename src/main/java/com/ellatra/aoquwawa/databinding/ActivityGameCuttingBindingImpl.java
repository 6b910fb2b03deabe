/*
 * Fills the fields of ActivityGameCuttingBinding from an inflated activity_game_cutting tree and
 * keeps the included app bar binding up to date. A static table assigns each view a slot in a
 * 26-entry array; mapBindings fills that array from the view tree, and the private constructor
 * hands the slots to the parent in order. This layout binds no variables of its own, so every
 * refresh step forwards to appBar: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. mDirtyFlags, read and written under synchronized(this), records whether a
 * binding pass is still pending.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGameCuttingBindingImpl extends ActivityGameCuttingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 26 slots that mapBindings fills. The include entry says the view in
        // slot 1 contains an include_app_bar whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar});
        // Maps each view id to its slot, from 3 to 25. Slots 0 and 1 are absent because they are
        // the root RelativeLayout and the LinearLayout that holds the include, read back from
        // bindings[0] and bindings[1] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.coordinator, 3);
        // video_view_2 takes slot 4 and video_view slot 5, which is why the super call passes
        // bindings[5] as videoView and bindings[4] as videoView2.
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.video_view_2, 4);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.video_view, 5);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_announcement, 6);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_announcement, 7);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.signal, 8);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_chat, 9);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rv_room_chats, 10);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rv_room_chat_template, 11);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_close_chat, 12);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.loading, 13);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_switch_camera, 14);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.queue_and_watching, 15);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.layout_time, 16);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_time, 17);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.game_play_by_ad_control, 18);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.game_starting_control, 19);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.cl_move_control, 20);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_move_left, 21);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_move_right, 22);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_cut, 23);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tl_game_info, 24);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.vp_game_info, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the app bar include, slot 1, matching the setIncludes entry above.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameCuttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 26 must equal the IncludedLayouts size and exceed the highest index in
        // sViewsWithIds, which is 25, or a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGameCuttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, with appBar watched as local field 0 in
        // onFieldChange. Each cast reads a fixed slot, for example btnCut from 23, btnMoveLeft
        // from 21 and btnMoveRight from 22, so the parent's parameter order must stay in step with
        // the slot table.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[18]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Registers appBar as a child binding so its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view once its slot has been filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock and then asks appBar outside it; either one being
        // dirty counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included layout observes against the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, appBar, is tracked; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1 and asks for a rebind. A change to a single field of
     * appBar returns false, since nothing here reads its properties.
     */
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        // 0 is the id for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work runs, so a change that lands during the pass sets a
        // bit again and causes a further pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
