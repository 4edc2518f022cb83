/*
 * Binds an app bar's visibility to a nullable Boolean. setIsVisible stores the value, marks bit
 * 0x1 and requests a rebind; executeBindings then unboxes it and hands the result to
 * ViewKt.setShow on the AppBarLayout. Nothing is observed, so onFieldChange always returns false
 * and only setter calls or invalidateAll trigger updates.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppbarLesbosHideBindingImpl extends AppbarLesbosHideBinding {

    public AppbarLesbosHideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot for the AppBarLayout root, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AppbarLesbosHideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, since the Boolean is a plain value.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            );
        this.appBar.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id 11 is the only variable accepted; any other id returns false.
        if (11 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and cleared under the lock, so a setIsVisible call during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        boolean isVisibleBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible = false;

        // safeUnbox turns null into false, so a null isVisible passes false to setShow, the same
        // as Boolean.FALSE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? true : false
            isVisibleBoolean = (androidxDatabindingViewDataBindingSafeUnboxIsVisible) ? (true) : (false);
        }
        // This runs on 0x1 from setIsVisible and on 0x2 from invalidateAll, so the first pass
        // after construction always applies a value.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewKt.setShow(this.appBar, isVisibleBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
