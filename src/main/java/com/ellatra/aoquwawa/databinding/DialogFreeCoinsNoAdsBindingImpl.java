/*
 * Concrete binding for the "no ads" layout. The public constructor runs mapBindings over a
 * three-slot array: the root in slot 0, the title in slot 1 and the OK button in slot 2. It casts
 * these into the parent's fields, then stores this binding on the root and requests a rebind. The
 * layout has no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class DialogFreeCoinsNoAdsBindingImpl extends DialogFreeCoinsNoAdsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two ids plus the root slot give the array size of 3 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.btn_ok, 2);
  }

  /**
   * -1L marks all bits dirty until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DialogFreeCoinsNoAdsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogFreeCoinsNoAdsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order: button, root, title. That order is why
    // the slots appear as 2, 0, 1.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tag that mapBindings used to identify the root, before setRootTag attaches this
    // binding to it.
    mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // hasPendingBindings returns true until the scheduled executeBindings resets the flag to 0.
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
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
