/*
 * Shows a preference section header by copying item.title into tvHeader. Setting the item marks
 * bit 0x1 and invalidateAll marks 0x2; either one makes executeBindings re-read the title, and a
 * null item writes a null title.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class ItemPreferencesTitleBindingImpl extends ItemPreferencesTitleBinding {

    /**
     * 0x1 marks the item as changed and 0x2 marks everything; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemPreferencesTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemPreferencesTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The single mapped view, bindings[0], is the root TextView and becomes tvHeader; with a
        // local field count of 0 nothing on the item is observed.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.tvHeader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the item variable
        if (12 == variableId) {
            // An object of another type fails this cast with ClassCastException before any flag is
            // set.
            this.mItem = (com.selvevan.zoe.model.entity.view.PreferenceItemView.Title) variable;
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
        // No fields are observed, so this never schedules a rebind; only setVariable and
        // invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.selvevan.zoe.model.entity.view.PreferenceItemView.Title item = mItem;

        // Either bit re-reads the title, since the title is the only bound value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((0x3L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.tvHeader, itemTitle);
        }
    }
}
