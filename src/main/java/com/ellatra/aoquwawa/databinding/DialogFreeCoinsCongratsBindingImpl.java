/*
 * Concrete binding for the congratulations layout. A single mapBindings pass fills nine slots: the
 * root in slot 0 and eight id'd views in the slots listed in sViewsWithIds. The views are cast and
 * passed to the parent constructor, then the root is tagged with this binding and a rebind is
 * requested. There are no variables or observed fields, so executeBindings only resets the dirty
 * flag that hasPendingBindings reads.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;

public class DialogFreeCoinsCongratsBindingImpl extends DialogFreeCoinsCongratsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run from 1 to 8 because slot 0 holds the root, which gives the array size of 9
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_sun, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.content_margin_top, 3);
    sViewsWithIds.put(R.id.iv_wawa, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.btn_redeem_now, 6);
    sViewsWithIds.put(R.id.ribbon_margin_top, 7);
    sViewsWithIds.put(R.id.btn_close, 8);
  }

  /**
   * -1L marks everything dirty until invalidateAll sets the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogFreeCoinsCongratsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFreeCoinsCongratsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot map. For example, btn_close is mapped to slot 8, so bindings[8]
    // becomes btnClose. The root in slot 0 becomes layoutGuestLogin.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (Button) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[3]
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[7]
        , (TextView) bindings[5]
        );
    // The root is already held in a public field, so its tag is cleared through that field rather
    // than through a separate private root field. setRootTag then stores this binding on the root.
    layoutGuestLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings. hasPendingBindings stays true until that call clears the flag.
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
      // With a local field count of 0, no observable is registered. Returning false means no field
      // change ever triggers a rebind.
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
