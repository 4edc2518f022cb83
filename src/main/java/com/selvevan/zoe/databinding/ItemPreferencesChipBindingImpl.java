/*
 * Shows the text of a bound Chip in a single root TextView. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x1 for a new item and bit 0x2 for a full refresh. setItem and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the flags and
 * sets the text whenever either bit was on. A null item shows null text.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvevan.zoe.model.entity.view.Chip;

public class ItemPreferencesChipBindingImpl extends ItemPreferencesChipBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final TextView mboundView0;

    public long mDirtyFlags = -1;

    public ItemPreferencesChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot, and index 0 is the root TextView cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPreferencesChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero: the Chip itself is not observed, so changes inside it
        // appear only after setItem or invalidateAll.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 sets the full-refresh bit and clears a pending 0x1; either bit alone
                // is enough to refresh the text.
                mDirtyFlags = 2;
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
        // Only id 12 is accepted; any other id returns false and the current item is kept.
        if (12 == variableId) {
            setItem((Chip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Chip Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item sets 0x1, so the next executeBindings reads its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemText = null;
        com.selvevan.zoe.model.entity.view.Chip mItem = this.mItem;

        // The mask 0x3 covers both bits. For example, after setItem the flags are 0x1, 0x1 & 0x3 =
        // 1, and the text is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (mItem != null) {
                        // read item.text
                        mItemText = mItem.getText();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If mItem is null, mItemText stays null and is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mItemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
