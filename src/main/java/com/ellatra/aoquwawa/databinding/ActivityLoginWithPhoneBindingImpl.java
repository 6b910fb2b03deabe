/*
 * Finds the seven views of activity_login_with_phone in one walk of the tree and passes them to
 * the base class. With no variables, includes or observed fields, the one dirty bit only marks a
 * pending pass. invalidateAll sets it and requests a rebind, and executeBindings clears it and
 * changes no view.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginWithPhoneBindingImpl extends ActivityLoginWithPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Slots 1 to 7 follow the ids. btn_forgot_password maps to 5, so bindings[5] becomes
        // btnForgotPassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.et_country_code, 1);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.tv_country_code, 2);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.et_phone, 3);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.et_password, 4);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_forgot_password, 5);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_sign_in, 6);
        sViewsWithIds.put(com.ellatra.aoquwawa.R.id.btn_register, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginWithPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0 plus the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The cast arguments must follow the base
        // constructor's order; for example, bindings[1] is etCountryCode.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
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
        // Returns true from construction until the first executeBindings, and after every
        // invalidateAll until the next one.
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
