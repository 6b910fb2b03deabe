/*
 * Concrete binding for the announcement layout. One mapBindings pass fills five slots: the root
 * ConstraintLayout in slot 0 and four id'd views in slots 1 to 4. Those four are cast into the
 * parent's fields, while the root is kept in a private field. The constructor then tags the root
 * with this binding and requests a rebind. With no variables or observed fields, executeBindings
 * just resets the dirty flag.
 */
package com.ellatra.aoquwawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellatra.aoquwawa.R;

public class DialogGameAnnouncementBindingImpl extends DialogGameAnnouncementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a slot from 1 to 4. Slot 0 is the root, so the array size is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.vp_announcement, 2);
    sViewsWithIds.put(R.id.ll_dots_indicator, 3);
    sViewsWithIds.put(R.id.cb_do_not_show, 4);
  }
  /**
   * The root has no entry in sViewsWithIds, so it is held only here and never exposed publicly.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L means all bits are dirty until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogGameAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogGameAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 4 is the checkbox, 1 the close image, 3 the dots layout and 2 the pager. This
    // matches both the slot map and the parent's parameter order.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (ViewPager2) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which is what lets hasPendingBindings return false again.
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
    // No observable fields are registered, so this default branch returning false is the only
    // path.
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
