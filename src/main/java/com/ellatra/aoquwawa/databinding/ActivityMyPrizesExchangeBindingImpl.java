/*
 * Finds the views of activity_my_prizes_exchange and drives the included app bar, which it holds
 * only in a private field. mapBindings fills six slots, and the constructor casts four of them
 * into the parent's public fields. It also keeps the root and the app bar binding for itself. With
 * no variables and no observed fields, the only state is mDirtyFlags (0x1 for a full refresh).
 * executeBindings clears it and runs the app bar's bindings.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class ActivityMyPrizesExchangeBindingImpl extends ActivityMyPrizesExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the app bar include, and 2 to 5 are the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_2"},
            new int[] {1},
            new int[] {R.layout.include_app_bar_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 2);
        sViewsWithIds.put(R.id.iv_ticket, 3);
        sViewsWithIds.put(R.id.tv_exchangeable_ticket, 4);
        sViewsWithIds.put(R.id.btn_exchange, 5);
    }
    /**
     * Private and not passed to the parent constructor, so callers cannot reach the app bar
     * through this binding. It is still invalidated, checked and rebound from here.
     */
    @Nullable
    private final com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMyPrizesExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyPrizesExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange below, which handles no slots.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView01 = (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1];
        // Makes this binding the app bar's container, so the app bar is rebound as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used in this layout, and it means a full refresh.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observed fields are registered, so every notification is reported as causing no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings after clearing this binding's own flags; the layout
        // has no expressions of its own.
        executeBindingsOn(mboundView01);
    }
}
