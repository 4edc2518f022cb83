/*
 * Shows a LikesHeaderItem's date in one RelativeTimeTextView that is the layout's root. Setting
 * the item flags bit 0x1 and asks for a rebind, and executeBindings then reads the date and passes
 * it to setDate. Nothing is observed, so a changed date shows only when the item is set again.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.LikesHeaderItem;
import com.selvevan.zoe.ui.view.RelativeTimeTextView;

import java.util.Date;

public class ItemLikesHeaderBindingImpl extends ItemLikesHeaderBinding {

    // views
    public final RelativeTimeTextView mboundView0;

    public ItemLikesHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps one view, the root itself, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemLikesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeTimeTextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask covers it together with the item bit,
                // so either one redraws the date.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 12, the item, is accepted; any other id returns false.
        if (12 == variableId) {
            this.mItem = (LikesHeaderItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        Date itemDate = null;
        LikesHeaderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.date
                itemDate = item.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, setDate receives null.
            this.mboundView0.setDate(itemDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
