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

public class LayoutGameStartingControlCoinPushBindingImpl extends LayoutGameStartingControlCoinPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat, 1);
        sViewsWithIds.put(R.id.iv_arms, 2);
        sViewsWithIds.put(R.id.cl_login_to_play, 3);
        sViewsWithIds.put(R.id.tv_time_remaining, 4);
        sViewsWithIds.put(R.id.cl_play_or_queue, 5);
        sViewsWithIds.put(R.id.tv_game_status, 6);
        sViewsWithIds.put(R.id.btn_gold_price, 7);
        sViewsWithIds.put(R.id.tv_gold_price, 8);
        sViewsWithIds.put(R.id.btn_put_coin_gold, 9);
        sViewsWithIds.put(R.id.btn_silver_price, 10);
        sViewsWithIds.put(R.id.tv_silver_price, 11);
        sViewsWithIds.put(R.id.btn_put_coin_silver, 12);
        sViewsWithIds.put(R.id.cl_now_reserving, 13);
        sViewsWithIds.put(R.id.tv_position_in_queue, 14);
        sViewsWithIds.put(R.id.tv_gold_coins, 15);
        sViewsWithIds.put(R.id.tv_silver_coins, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutGameStartingControlCoinPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutGameStartingControlCoinPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[9]
            , (Button) bindings[12]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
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
