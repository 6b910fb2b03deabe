package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class LayoutGameStartingControlBindingImpl extends LayoutGameStartingControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat, 1);
        sViewsWithIds.put(R.id.iv_help, 2);
        sViewsWithIds.put(R.id.iv_leader_board, 3);
        sViewsWithIds.put(R.id.btn_login_to_play, 4);
        sViewsWithIds.put(R.id.btn_watching, 5);
        sViewsWithIds.put(R.id.btn_start_single, 6);
        sViewsWithIds.put(R.id.tv_start_single_price, 7);
        sViewsWithIds.put(R.id.cl_start_both, 8);
        sViewsWithIds.put(R.id.btn_start_gold, 9);
        sViewsWithIds.put(R.id.tv_start_gold_price, 10);
        sViewsWithIds.put(R.id.btn_start_silver, 11);
        sViewsWithIds.put(R.id.tv_start_silver_price, 12);
        sViewsWithIds.put(R.id.tv_time_remaining_single, 13);
        sViewsWithIds.put(R.id.tv_time_remaining_both, 14);
        sViewsWithIds.put(R.id.tv_start_single_status, 15);
        sViewsWithIds.put(R.id.tv_start_both_status, 16);
        sViewsWithIds.put(R.id.btn_queue_single, 17);
        sViewsWithIds.put(R.id.tv_queue_single_price, 18);
        sViewsWithIds.put(R.id.cl_queue_both, 19);
        sViewsWithIds.put(R.id.btn_queue_gold, 20);
        sViewsWithIds.put(R.id.tv_queue_gold_price, 21);
        sViewsWithIds.put(R.id.btn_queue_silver, 22);
        sViewsWithIds.put(R.id.tv_queue_silver_price, 23);
        sViewsWithIds.put(R.id.btn_now_reserving, 24);
        sViewsWithIds.put(R.id.tv_position_in_queue, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutGameStartingControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutGameStartingControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[24]
            , (Button) bindings[20]
            , (Button) bindings[22]
            , (Button) bindings[17]
            , (Button) bindings[9]
            , (Button) bindings[11]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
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
