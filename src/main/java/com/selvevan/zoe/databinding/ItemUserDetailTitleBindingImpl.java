/*
 * Binds a UserDetailItemView.Title to the five title TextViews. setVariable stores the title, sets
 * a dirty bit and asks for a rebind, and executeBindings then reads the title's fields and sets
 * each view's text and visibility. mDirtyFlags is the state shared by those calls and is guarded
 * by this object's lock: bit 0x1 marks a new item and bit 0x2 a full rebind.
 */
package com.selvevan.zoe.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;


import com.selvevan.zoe.R;

public class ItemUserDetailTitleBindingImpl extends ItemUserDetailTitleBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemUserDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvAbout is slot 5, tvAge 2, tvLocation 4, tvName 1
        // and tvVerified 3. The 0 means no observable fields are tracked, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAge.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvVerified.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind, so the views are filled on the first pass even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-rebind bit, which the 0x3 mask in
                // executeBindings catches.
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
        // Id 12 stores mItem directly and marks bit 0x1, since this class has no typed setter; any
        // other id is rejected with false.
        if (12 == variableId) {
            this.mItem = (com.selvevan.zoe.model.entity.view.UserDetailItemView.Title) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable that runs during
            // binding sets a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAge = null;
        java.lang.String itemInfo = null;
        java.lang.String itemName = null;
        java.lang.String itemAbout = null;
        boolean isAgeVisible = false;
        boolean itemVerified = false;
        boolean isLocationVisible = false;
        boolean isAboutVisible = false;
        com.selvevan.zoe.model.entity.view.UserDetailItemView.Title item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and every flag false, so tvAbout,
                // tvAge, tvLocation and tvVerified are hidden and tvName shows no text.
                if (item != null) {
                    // read item.age
                    itemAge = item.getAge();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.name
                    itemName = item.getName();
                    // read item.about
                    itemAbout = item.getAbout();
                    // read item.verified
                    itemVerified = item.getVerified();
                }


                // read item.age != null
                isAgeVisible = itemAge != null;
                // read item.info != null
                isLocationVisible = itemInfo != null;
                // read item.about != null
                isAboutVisible = itemAbout != null;
        }
        // Example: age "25", info null and about "Hi" give tvAge "25" shown, tvLocation hidden and
        // tvAbout "Hi" shown. tvName is never hidden, and tvVerified gets no text, only its
        // visibility from item.verified.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAbout, itemAbout);
            ViewKt.setShow(this.tvAbout, isAboutVisible);
            TextViewBindingAdapter.setText(this.tvAge, itemAge);
            ViewKt.setShow(this.tvAge, isAgeVisible);
            TextViewBindingAdapter.setText(this.tvLocation, itemInfo);
            ViewKt.setShow(this.tvLocation, isLocationVisible);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            ViewKt.setShow(this.tvVerified, itemVerified);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
