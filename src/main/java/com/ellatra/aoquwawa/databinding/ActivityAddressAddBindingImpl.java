/*
 * Concrete binding for the address entry form: it locates the form's views, attaches the included
 * app bar binding, and tracks pending work with one dirty flag. The public constructor has
 * mapBindings fill seventeen slots. The private constructor casts those slots into the base class
 * fields and then calls invalidateAll. A later executeBindings clears the flag and rebinds only
 * the included app bar, since the form has no bound expressions here.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellatra.aoquwawa.R;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 is the include_app_bar_2 binding placed
        // inside slot 0, and 2 to 16 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar_2"},
            new int[] {1},
            new int[] {R.layout.include_app_bar_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_country, 3);
        sViewsWithIds.put(R.id.et_country_code, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.ll_not_indo, 6);
        sViewsWithIds.put(R.id.et_province, 7);
        sViewsWithIds.put(R.id.et_city, 8);
        sViewsWithIds.put(R.id.et_district, 9);
        sViewsWithIds.put(R.id.ll_indo, 10);
        sViewsWithIds.put(R.id.tv_province, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.tv_district, 13);
        sViewsWithIds.put(R.id.et_postal_code, 14);
        sViewsWithIds.put(R.id.et_detailed_address, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    // views
    @Nullable
    private final IncludeAppBar2Binding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, not in slot order; for
        // example, etCity comes from slot 8 and etName from slot 2, as set in the static block.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[15]
            , (EditText) bindings[9]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[14]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (IncludeAppBar2Binding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full invalidate refreshes the app bar as well as
        // this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the include so that both bindings observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
