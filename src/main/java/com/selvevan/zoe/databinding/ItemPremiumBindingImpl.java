/*
 * Shows one premium feature entry by copying the item's image resource id, title and description
 * into an icon and two text views. Setting the item marks 0x1 and invalidateAll marks 0x2, and
 * executeBindings handles both bits the same way by re-reading all three values.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ImageviewKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public class ItemPremiumBindingImpl extends ItemPremiumBinding {

    /**
     * 0x1 means the item was set and 0x2 full invalidation; starts at -1 and becomes 0x2 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Index order differs from parameter order: bindings[1] is the icon, bindings[3] the
        // description and bindings[2] the title, so swapping these casts would put the title text
        // in the description view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.ivIcon.setTag(null);
        // bindings[0] is the root ConstraintLayout, held in this class rather than the base so its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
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
            this.mItem = (com.selvevan.zoe.model.entity.view.PremiumItemView) variable;
            synchronized(this) {
                // 0x1 re-runs the same reads and view updates as the initial 0x2 pass.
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
        // No fields are observed, so only setVariable and invalidateAll schedule a rebind.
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
        int itemImageResId = 0;
        java.lang.String itemDescription = null;
        com.selvevan.zoe.model.entity.view.PremiumItemView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title and description null and imageResId 0, and those values
                // reach the views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imageResId
                    itemImageResId = item.getImageResId();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ImageviewKt.src receives the raw resource id, which is 0 when no item is set.
            ImageviewKt.src(this.ivIcon, itemImageResId);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
