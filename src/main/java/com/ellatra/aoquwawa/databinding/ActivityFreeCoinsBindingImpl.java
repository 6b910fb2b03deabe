/*
 * Concrete binding for the free-coins layout. It maps the inflated view tree into a fixed array,
 * hands the nine named views to the parent constructor, and keeps the root LinearLayout and an
 * included app-bar binding. Invalidation, pending-binding checks, the lifecycle owner and
 * rebinding are all forwarded to that included binding. It observes no fields of its own, so its
 * single dirty bit only records a full invalidation, and executing bindings just clears that bit
 * and runs the included binding.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFreeCoinsBindingImpl extends ActivityFreeCoinsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included app bar, and 2 to 10 the views that carry
        // ids. This count must equal the 11 passed to mapBindings, or slot lookups in the private
        // constructor go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly inside slot 0, and its binding object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_2"},
            new int[] {1},
            new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar_2});
        // Maps each view id to its slot, and the private constructor reads the same slot numbers.
        // For example, btn_appodeal goes to slot 4, and bindings[4] becomes btnAppodeal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_appodeal, 2);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_appodeal_limit, 3);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_appodeal, 4);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_pollfish, 5);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_pollfish_limit, 6);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_pollfish, 7);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.ll_tapjoy, 8);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_tapjoy_limit, 9);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_tapjoy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding mboundView0;

    public ActivityFreeCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFreeCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing itself, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view while mapping. Clearing it leaves the root's
        // plain tag free for other code.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled rebind runs executeBindings for this
        // binding and the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well; otherwise its own views would not be
        // refreshed on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (mboundView0.hasPendingBindings()) {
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
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock used by invalidateAll, so a concurrent
            // invalidation is either seen here or survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
