/*
 * Binds the empty feed layout, which exposes only its root ConstraintLayout and has no variables
 * to bind. The dirty-flag cycle still runs: invalidateAll sets the flag during construction, and
 * the next executeBindings clears it, after which hasPendingBindings returns false.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import com.selvevan.zoe.R;

public class LayoutFeedEmptyBindingImpl extends LayoutFeedEmptyBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFeedEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutFeedEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so a bind pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
