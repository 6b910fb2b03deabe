package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.my_login_bonus, 2);
        sViewsWithIds.put(R.id.my_coins, 3);
        sViewsWithIds.put(R.id.my_tickets, 4);
        sViewsWithIds.put(R.id.my_prizes, 5);
        sViewsWithIds.put(R.id.my_rewards, 6);
        sViewsWithIds.put(R.id.game_play_history, 7);
        sViewsWithIds.put(R.id.my_orders, 8);
        sViewsWithIds.put(R.id.my_addresses, 9);
        sViewsWithIds.put(R.id.referral_code, 10);
        sViewsWithIds.put(R.id.settings, 11);
        sViewsWithIds.put(R.id.about, 12);
        sViewsWithIds.put(R.id.logout, 13);
        sViewsWithIds.put(R.id.cv_user_info, 14);
        sViewsWithIds.put(R.id.sv_content, 15);
        sViewsWithIds.put(R.id.vs_guest, 16);
        sViewsWithIds.put(R.id.user_avatar, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.tv_user_id, 19);
        sViewsWithIds.put(R.id.tv_my_coins, 20);
        sViewsWithIds.put(R.id.tv_my_tickets, 21);
        sViewsWithIds.put(R.id.tv_my_orders, 22);
        sViewsWithIds.put(R.id.tv_my_prizes, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (UserAvatar) bindings[17]
            , new ViewStubProxy((ViewStub) bindings[16])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vsGuest.setContainingBinding(this);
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
        if (vsGuest.getBinding() != null) {
            executeBindingsOn(vsGuest.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
