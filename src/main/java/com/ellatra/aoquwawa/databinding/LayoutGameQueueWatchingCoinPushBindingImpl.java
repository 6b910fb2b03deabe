package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.R;
import net.cachapa.expandablelayout.ExpandableLayout;

public class LayoutGameQueueWatchingCoinPushBindingImpl extends LayoutGameQueueWatchingCoinPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_queue, 1);
        sViewsWithIds.put(R.id.iv_queue_toggle, 2);
        sViewsWithIds.put(R.id.tv_queue_toggle, 3);
        sViewsWithIds.put(R.id.tv_queue_count, 4);
        sViewsWithIds.put(R.id.el_queue, 5);
        sViewsWithIds.put(R.id.rv_queue, 6);
        sViewsWithIds.put(R.id.cl_watching, 7);
        sViewsWithIds.put(R.id.iv_watching_toggle, 8);
        sViewsWithIds.put(R.id.tv_watching_toggle, 9);
        sViewsWithIds.put(R.id.tv_watching_count, 10);
        sViewsWithIds.put(R.id.el_watching, 11);
        sViewsWithIds.put(R.id.rv_watching, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutGameQueueWatchingCoinPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutGameQueueWatchingCoinPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ExpandableLayout) bindings[5]
            , (ExpandableLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
