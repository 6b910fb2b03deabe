/*
 * Binds the carnival ticket game layout to typed view fields. At construction the inflated tree is
 * scanned once into a 36-slot array, and each slot is cast and handed to the parent constructor in
 * a fixed order. The only observed piece is the included app bar binding. Invalidation, pending
 * checks, the lifecycle owner and binding execution are all forwarded to it, while this class's
 * own dirty flags only record that a rebind is due.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatra.aoquwawa.BR;
import com.ellatra.aoquwawa.R;

public class ActivityGameTicketCarnivalBindingImpl extends ActivityGameTicketCarnivalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 equals the slot count passed to mapBindings below: slot 0 is the root, slot
        // 1 holds the include, slot 2 is the include itself, and slots 3 to 35 are the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Inside the view at slot 1, the include_app_bar include becomes slot 2, inflated from
        // R.layout.include_app_bar, so bindings[2] holds an IncludeAppBarBinding instead of a
        // View.
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        // Maps each view id to its slot. For example, R.id.btn_catch goes to slot 27, which the
        // private constructor casts to Button and passes right after the app bar.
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
        sViewsWithIds.put(R.id.ll_ticket_earned, 15);
        sViewsWithIds.put(R.id.tv_ticket_earned, 16);
        sViewsWithIds.put(R.id.layout_time, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.game_play_by_ad_control, 19);
        sViewsWithIds.put(R.id.game_starting_control, 20);
        sViewsWithIds.put(R.id.cl_move_control, 21);
        sViewsWithIds.put(R.id.btn_move_left, 22);
        sViewsWithIds.put(R.id.btn_move_up, 23);
        sViewsWithIds.put(R.id.btn_move_right, 24);
        sViewsWithIds.put(R.id.btn_move_down, 25);
        sViewsWithIds.put(R.id.btn_rock_catch, 26);
        sViewsWithIds.put(R.id.btn_catch, 27);
        sViewsWithIds.put(R.id.iv_move_background, 28);
        sViewsWithIds.put(R.id.ll_rock_catch, 29);
        sViewsWithIds.put(R.id.btn_rock_catch_vertical, 30);
        sViewsWithIds.put(R.id.btn_rock_catch_horizontal, 31);
        sViewsWithIds.put(R.id.btn_rock_catch_both, 32);
        sViewsWithIds.put(R.id.btn_rock_catch_close, 33);
        sViewsWithIds.put(R.id.tl_game_info, 34);
        sViewsWithIds.put(R.id.vp_game_info, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameTicketCarnivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 36-element array from the two static tables, and
        // the private constructor then distributes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGameTicketCarnivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the app bar is watched, as local
        // field 0. The casts must follow the parent's parameter order exactly, which is why the
        // slot numbers jump around, and a wrong type fails with ClassCastException at runtime.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ellatra.aoquwawa.games.view.GamePlayByAdControl) bindings[19]
            , (com.ellatra.aoquwawa.games.view.GameStartingControl) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.ellatra.aoquwawa.games.view.QueueAndWatching) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.ellatra.aoquwawa.util.StrokeTextViewG) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            );
        // Registers the app bar as a child binding so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding uses to find this id-less view during the scan, now
        // that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 alone rather than OR-ing it in, which also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it rebinds in the same pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own flag is set; otherwise the answer comes from the app
            // bar.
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
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so that the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar registered at construction; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. A change to a single property of the
        // app bar returns false and marks nothing here.
        if (fieldId == BR._all) {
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
            // Flags are cleared first. Because no expressions are bound, the only work left is
            // running the app bar's pending bindings right away.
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
