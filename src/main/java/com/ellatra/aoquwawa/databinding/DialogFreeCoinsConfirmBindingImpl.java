/*
 * Concrete binding for the confirm layout. The public constructor walks the inflated tree once
 * with mapBindings, which puts the root in slot 0 and each id listed in sViewsWithIds in its
 * mapped slot. It then hands the typed views to the abstract parent. The layout has no variables
 * or observable fields, so the dirty flag only records whether a rebind is still pending, and
 * executeBindings just clears it.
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

public class DialogFreeCoinsConfirmBindingImpl extends DialogFreeCoinsConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so four
    // ids give the array size of 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.btn_yes, 3);
    sViewsWithIds.put(R.id.btn_no, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1L, so every bit reads dirty until the constructor's invalidateAll narrows it to
   * one bit.
   */
  private long mDirtyFlags = -1L;

  public DialogFreeCoinsConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFreeCoinsConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match the parent constructor's parameter order: slot 4 is btnNo, 3 is
    // btnYes, 2 is message and 1 is tvTitle.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the layout root. setRootTag then stores
    // this binding on the root, so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings. Until it runs, hasPendingBindings reports true.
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
