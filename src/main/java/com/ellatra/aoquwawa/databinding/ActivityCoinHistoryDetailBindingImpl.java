/*
 * Connects the coin-history detail layout. The root ConstraintLayout takes slot 0, the included
 * app bar takes slot 1, and 22 views with ids take slots 2 to 23. The private constructor passes
 * these slots to the superclass in its alphabetical parameter order. The app-bar child is
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * the call on to it. Bit 0x1 marks a change reported by the app bar and 0x2 a full invalidation.
 * Neither bit sets any view; executeBindings clears them and runs the child.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class ActivityCoinHistoryDetailBindingImpl extends ActivityCoinHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are the root, the include and the 22 id-mapped views. This count must match
        // the one passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0
            , new String[] {"include_app_bar_2"}
            , new int[] {1}
            , new int[] {com.ellatra.aoquwawa.R.layout.include_app_bar_2});
        // Keys are view ids and values are slots, which the constructor reads back by the same
        // numbers. For example, tv_title maps to 2, and bindings[2] becomes the tvTitle argument,
        // the second-to-last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_prices, 3);
        sViewsWithIds.put(R.id.ll_gold, 4);
        sViewsWithIds.put(R.id.iv_coin_type, 5);
        sViewsWithIds.put(R.id.tv_gold, 6);
        sViewsWithIds.put(R.id.ll_payment, 7);
        sViewsWithIds.put(R.id.tv_payment_total_coins, 8);
        sViewsWithIds.put(R.id.tv_payment_status, 9);
        sViewsWithIds.put(R.id.tv_payment_method, 10);
        sViewsWithIds.put(R.id.iv_payment_bank, 11);
        sViewsWithIds.put(R.id.tv_payment_bank, 12);
        sViewsWithIds.put(R.id.tv_payment_order_id, 13);
        sViewsWithIds.put(R.id.tv_payment_order_time, 14);
        sViewsWithIds.put(R.id.ll_voucher, 15);
        sViewsWithIds.put(R.id.tv_voucher_code, 16);
        sViewsWithIds.put(R.id.ll_claim_time, 17);
        sViewsWithIds.put(R.id.tv_claim_time, 18);
        sViewsWithIds.put(R.id.ll_game, 19);
        sViewsWithIds.put(R.id.tv_game, 20);
        sViewsWithIds.put(R.id.ll_time_play, 21);
        sViewsWithIds.put(R.id.tv_time_play, 22);
        sViewsWithIds.put(R.id.pb_loading, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCoinHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCoinHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices jump around because the superclass takes views alphabetically. For
        // example, ivCoinType comes from slot 5, ivPaymentBank from 11 and llClaimTime from 17.
        // The leading 1 is the local field count for appBar.
        super(bindingComponent, root, 1
            , (com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // This makes appBar's rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root's layout tag once mapping is done. setRootTag then tags the root
        // with this binding for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The app bar is then invalidated so the next pass
                // rebinds it as well.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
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
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the app-bar child, the only observed field, so every other id
                // returns false.
                return onChangeAppBar((com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1 and requests a rebind.
     */
    private boolean onChangeAppBar(com.ellatra.aoquwawa.databinding.IncludeAppBar2Binding AppBar, int fieldId) {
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
            // The flags are cleared before the child runs, so a change made during that run marks
            // this binding dirty again.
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
