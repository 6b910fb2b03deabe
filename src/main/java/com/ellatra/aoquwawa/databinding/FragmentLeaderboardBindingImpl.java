package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank1_name, 1);
        sViewsWithIds.put(R.id.rank2_name, 2);
        sViewsWithIds.put(R.id.rank3_name, 3);
        sViewsWithIds.put(R.id.rank1_avatar, 4);
        sViewsWithIds.put(R.id.rank2_avatar, 5);
        sViewsWithIds.put(R.id.rank3_avatar, 6);
        sViewsWithIds.put(R.id.rank1_score, 7);
        sViewsWithIds.put(R.id.rank2_score, 8);
        sViewsWithIds.put(R.id.rank3_score, 9);
        sViewsWithIds.put(R.id.rv_content, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.all_time, 12);
        sViewsWithIds.put(R.id.weekly, 13);
        sViewsWithIds.put(R.id.daily, 14);
        sViewsWithIds.put(R.id.rank1, 15);
        sViewsWithIds.put(R.id.rank2, 16);
        sViewsWithIds.put(R.id.rank3, 17);
        sViewsWithIds.put(R.id.rank1_type, 18);
        sViewsWithIds.put(R.id.rank2_type, 19);
        sViewsWithIds.put(R.id.rank3_type, 20);
        sViewsWithIds.put(R.id.current_type, 21);
        sViewsWithIds.put(R.id.last_update, 22);
        sViewsWithIds.put(R.id.current_avatar, 23);
        sViewsWithIds.put(R.id.current_name, 24);
        sViewsWithIds.put(R.id.current_rank, 25);
        sViewsWithIds.put(R.id.current_score, 26);
        sViewsWithIds.put(R.id.ll_current, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (UserAvatar) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[15]
            , (UserAvatar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[16]
            , (UserAvatar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (UserAvatar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[20]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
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
