/*
 * Connects the coin-history layout, whose root LinearLayout in slot 0 includes an app-bar layout
 * in slot 1 and a tab-and-pager layout in slot 2. Both child bindings are registered as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both children, so they refresh whenever this binding does. A change reported by content sets
 * dirty bit 0x1, and invalidateAll sets 0x2. No bit updates a view here: executeBindings clears
 * the flags and then runs the two children.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCoinHistoryBindingImpl extends ActivityCoinHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root plus the two includes. The include table is keyed on slot 0
        // because the root is the view that holds both includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"include_app_bar_2", "layout_tab_and_view_pager"}
            , new int[] {1, 2}
            , new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar_2,
                com.ellatra.aoquwawa.R.layout.layout_tab_and_view_pager});
        // No view needs its own slot by id, so only the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The app-bar child is kept privately because the superclass exposes only content.
     */
    @Nullable
    private final IncludeAppBar2Binding mboundView01;

    public ActivityCoinHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCoinHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, content, which onFieldChange handles
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.LayoutTabAndViewPagerBinding) bindings[2]
            );
        this.mboundView01 = (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1];
        // This makes the child's rebind requests go through this binding instead of being
        // scheduled by the child alone.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Both children are invalidated next so the full
                // rebind reaches them too.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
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
        // The owner is passed down so both children observe LiveData with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.ellatra.aoquwawa.databinding.LayoutTabAndViewPagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1 and asks for a rebind. Any other fieldId
     * returns false and is ignored.
     */
    private boolean onChangeContent(com.ellatra.aoquwawa.databinding.LayoutTabAndViewPagerBinding Content, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            // The flags are reset under the lock before the children run. A change that arrives
            // during the run sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(content);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
