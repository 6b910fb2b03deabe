/*
 * Finds the views of activity_my_prizes and forwards binding work to the included app bar and to
 * the empty-state stub once it is inflated. mapBindings fills a twelve-slot array from sIncludes
 * and sViewsWithIds, and the private constructor casts each slot into the parent's fields. Slot 2
 * is wrapped in a new ViewStubProxy. No variables are declared, so mDirtyFlags only tracks
 * requested rebinds (0x2) and app bar changes (0x1). executeBindings clears those flags, then runs
 * the app bar's bindings and, if the stub has produced a binding, that one as well.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ellatra.aoquwawa.R;

public class ActivityMyPrizesBindingImpl extends ActivityMyPrizesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the app bar include at 1, and views with ids at 2 to 11.
        // Only slot 0 holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_2"},
            new int[] {1},
            new int[] {R.layout.include_app_bar_2});
        // Each value is the bindings[] index cast in the private constructor, so these ids and the
        // casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_empty, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_my_prizes, 4);
        sViewsWithIds.put(R.id.tv_warning, 5);
        sViewsWithIds.put(R.id.btn_exchange, 6);
        sViewsWithIds.put(R.id.iv_ticket, 7);
        sViewsWithIds.put(R.id.tv_exchange_to_tickets, 8);
        sViewsWithIds.put(R.id.btn_ship, 9);
        sViewsWithIds.put(R.id.iv_parcel, 10);
        sViewsWithIds.put(R.id.tv_ship_my_prizes, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMyPrizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyPrizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vsEmpty is built here from the raw ViewStub in slot 2, while every other argument is a
        // direct cast.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ellatra.aoquwawa.util.DcTextViewRunNumber) bindings[8]
            , (com.ellatra.aoquwawa.util.DcTextViewRunNumber) bindings[11]
            , (android.widget.TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // tied to it and reachable through vsEmpty.getBinding().
        this.vsEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags a full refresh, and 0x1 is left for app bar changes recorded by
                // onChangeAppBar.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags and the app bar are checked here; the stub's binding
            // is not consulted.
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
        // The layout has no variables, so the value is ignored and true is returned for every id.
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
        // Slot 0 is the app bar. Any other id falls through and reports no change.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so changes made while bindings run set the flags
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        // The empty-state stub may never have been inflated, and then there is no binding to run.
        if (vsEmpty.getBinding() != null) {
            executeBindingsOn(vsEmpty.getBinding());
        }
    }
}
