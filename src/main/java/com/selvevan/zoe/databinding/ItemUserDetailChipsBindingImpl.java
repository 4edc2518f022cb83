/*
 * Binds a UserDetailItemView.Chips to a layout whose root is a ChipGroup. Setting the item (id 12)
 * marks bit 0x1 and requests a rebind; executeBindings then hands the item's chip list to
 * ChipKt.setItems. Bit 0x2 marks a full invalidate, which the constructor sets so the first pass
 * always runs.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ChipKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.UserDetailItemView;

public class ItemUserDetailChipsBindingImpl extends ItemUserDetailChipsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final ChipGroup mboundView0;

  public ItemUserDetailChipsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot only: the root ChipGroup, with no other views to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemUserDetailChipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.google.android.material.chip.ChipGroup) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all bit; the 0x3 mask covers it together with the item bit 0x1.
        mDirtyFlags = 0x2L;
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
    // Only id 12 is known; any other id returns false and leaves state untouched.
    if (12 == variableId) {
      this.mItem = (UserDetailItemView.Chips) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(12);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change made mid-pass schedules another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvevan.zoe.model.entity.view.UserDetailItemView.Chips item = mItem;
    java.util.List<com.selvevan.zoe.model.entity.view.Chip> itemsItem = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, itemsItem stays null and setItems is still called with null.
            if (item != null) {
                // read item.items
                itemsItem = item.getItems();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ChipKt.setItems(this.mboundView0, itemsItem);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  */
}
