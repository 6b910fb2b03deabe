/*
 * Fills the fields of ActivityGameDescriptionBinding from a three-slot array: slot 0 is the root
 * LinearLayout, which directly holds the include; slot 1 is the include_app_bar_2 binding; slot 2
 * is the fragment container. No variables are bound here, so invalidation, pending checks,
 * lifecycle owner and binding passes all forward to babyTitle. mDirtyFlags, guarded by
 * synchronized(this), tracks whether a pass is pending.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGameDescriptionBindingImpl extends ActivityGameDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root view, so its owner is slot 0 and its binding takes
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_2"},
            new int[] {1},
            new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar_2});
        // Only the fragment container is looked up by id; slots 0 and 1 come from the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.fragment_game_description, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the IncludedLayouts size, since it sets the length of the array
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGameDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, babyTitle as field 0; the casts read slots 1 and 2 in the
        // parent's parameter order.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Links babyTitle as a child binding so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.babyTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only marks this binding dirty; the include
                // is invalidated too, and a pass is then scheduled.
                mDirtyFlags = 0x2L;
        }
        babyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are set or the included binding still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (babyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this binding holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        babyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBabyTitle((com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1 and requests a rebind.
     */
    private boolean onChangeBabyTitle(com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding BabyTitle, int fieldId) {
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
        // Flags are zeroed before the include runs, so a change made during the pass sets a bit
        // and is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(babyTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
