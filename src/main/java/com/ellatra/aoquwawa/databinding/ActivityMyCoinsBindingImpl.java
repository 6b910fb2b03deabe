/*
 * Finds the views of activity_my_coins and hands all binding work to the included app bar. The
 * constructor has mapBindings walk the inflated tree into a nine-slot array, using sIncludes for
 * the include and sViewsWithIds for views with ids, then casts each slot into the parent's final
 * fields. The layout declares no variables, so mDirtyFlags only records whether a rebind was
 * requested or the app bar reported a change. executeBindings clears it and runs the app bar's
 * bindings. Invalidation, pending checks and lifecycle owner changes all reach the app bar too.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class ActivityMyCoinsBindingImpl extends ActivityMyCoinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the included app bar, and 2 to 8 are the
        // views with ids listed below. The include sits under slot 0, and its binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_2"},
            new int[] {1},
            new int[] {R.layout.include_app_bar_2});
        // These slot numbers must match the bindings[] indices that the private constructor casts.
        // Shifting one would hand a field a view of the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_gold_coins, 3);
        sViewsWithIds.put(R.id.tv_silver_coins, 4);
        sViewsWithIds.put(R.id.top_up, 5);
        sViewsWithIds.put(R.id.get_free_coins, 6);
        sViewsWithIds.put(R.id.redeem_voucher, 7);
        sViewsWithIds.put(R.id.view_history, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks an app bar change and bit 0x2 a full invalidation. Any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the app bar, which is the slot
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Makes this binding the app bar's container, so the app bar takes part in this binding's
        // rebinds.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that executeBindings runs once for the first frame after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since 0x2 already stands for
                // every change.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending state in either this binding's flags or the app bar counts as a pending
        // rebind.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding AppBar, int fieldId) {
        // field id 0 signals that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the app bar change. Returning true tells the base class that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding runs. A change that arrives
            // during execution therefore sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
