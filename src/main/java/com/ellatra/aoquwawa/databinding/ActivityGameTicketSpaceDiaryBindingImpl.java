/*
 * Binds one activity layout to typed view fields by walking the inflated view tree once into a
 * 24-slot array and passing each slot to the parent constructor. Slot 0 is the root
 * RelativeLayout, slot 1 the LinearLayout that holds the included app bar, slot 2 the app bar's
 * own binding, and slots 3 to 23 the views that have ids. The included app bar is the only
 * observed child, so the dirty flags, the change callback and the rebind pass exist to keep that
 * child binding in step with this one.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class ActivityGameTicketSpaceDiaryBindingImpl extends ActivityGameTicketSpaceDiaryBinding  {

    /**
     * Records the one include: inside view slot 1, layout include_app_bar is bound into slot 2;
     * the 24 is the total slot count and must match the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, so mapBindings puts, for example, the view with id
     * coordinator at slot 3, which the constructor then casts to AppBarLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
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
        sViewsWithIds.put(R.id.tl_game_info, 22);
        sViewsWithIds.put(R.id.vp_game_info, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 and 1 have no entry in sViewsWithIds, so they are held here rather than as public
     * fields of the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameTicketSpaceDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills the 24-slot array, then hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGameTicketSpaceDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only appBar; arguments follow the
        // parent's parameter order, not slot order, so slot 2 comes first, then 21, then 3.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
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
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Makes this binding the container of appBar, so appBar's rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Comes after every field is set, because it touches appBar and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any pending bit 0 from onChangeAppBar is replaced by the
                // full-rebind bit 1, which covers that case anyway.
                mDirtyFlags = 0x2L;
        }
        // executeBindings only forwards to appBar, so appBar must be invalidated as well or its
        // views would stay stale.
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
        // Pending work in the included binding also counts as pending here.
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
        // The included layout follows the same lifecycle owner as this one.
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
        // Only field id 0, the whole-object change, sets dirty bit 0; any other id returns false
        // and asks for no rebind.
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
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and causes another pass; this binding has no expressions of its own, so
            // the pass only rebinds appBar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
