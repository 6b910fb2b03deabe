/*
 * Locates every view of activity_home once and ties the included app bar binding to this one. The
 * static tables tell mapBindings which slot of a 27-entry array each view id or include fills, and
 * the private constructor casts those slots into the base-class fields. A long of dirty bits,
 * updated in synchronized blocks, records pending work. invalidateAll or a change reported by
 * appBar sets a bit and requests a rebind; executeBindings clears the bits and runs appBar's
 * pending bindings.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root, slot 0, holds a single include of include_app_bar, and its binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar"},
            new int[] {1},
            new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar});
        // Each id maps to its own slot from 2 to 26; slot 0 is the root and slot 1 is the include.
        // For example, fl_content maps to 2, so bindings[2] becomes flContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.fl_content, 2);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_guest_login, 3);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_guest_login, 4);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_guest_login_close, 5);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rl_games, 6);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_games_normal, 7);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_games, 8);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rl_events, 9);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_events_normal, 10);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_events, 11);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rl_leader_boards, 12);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_leader_boards_normal, 13);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_leader_boards, 14);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rl_rewards, 15);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_rewards_normal, 16);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_rewards, 17);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.rl_account, 18);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_account_normal, 19);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_account, 20);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_games_active, 21);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.llEventActive, 22);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_events_active, 23);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_leader_boards_active, 24);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_rewards_active, 25);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.iv_account_active, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 27 views and bindings, indexed by the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: id 0 is appBar, handled in onFieldChange.
        // Slots are matched by id. For example, btn_guest_login_close maps to 5, so bindings[5] is
        // passed as btnGuestLoginClose.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // This must follow super, which assigns appBar. From here on the included binding reports
        // its changes to this one as local field 0.
        setContainedBinding(this.appBar);
        // bindings[0] is the layout root; the cast requires it to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, so it is not left on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on the same
        // view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 1 (0x2), the whole-layout bit. appBar is
     * invalidated too, so both bindings rerun on the next pass.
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
     * Also returns true when only appBar has work. For example, after onChangeAppBar sets 0x1,
     * this returns true until executeBindings clears it.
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
     * No variable fields exist, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, appBar, is watched. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; other field ids leave the bits
        // untouched.
        switch (fieldId) {
            // any field of the included binding changed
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
        // Bits are cleared before appBar runs, so a change it reports during that run sets bit 0
        // again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
