/*
 * Binds a ProgressBar inside an app bar to a nullable Boolean. setProgress stores the value, sets
 * bit 0x1 and requests a rebind; executeBindings then unboxes it and passes it to ViewKt.setShow
 * on the ProgressBar. The toolbar is only located by id and has no bound values. Nothing is
 * observed, so updates come only from setProgress or invalidateAll.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class AppbarLesbosProgressBindingImpl extends AppbarLesbosProgressBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is found by its id and stored at slot 2, after the root at 0 and the tagged
        // ProgressBar at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public AppbarLesbosProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the AppBarLayout root, the ProgressBar and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppbarLesbosProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appBar.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 in place of the all-ones start value, so the first pass
        // applies the progress state.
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
        // id 21 is the only variable accepted; other ids return false.
        if (21 == variableId) {
            setProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no change callback can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        boolean progressBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgress = false;

        // Either bit, 0x1 from setProgress or 0x2 from invalidateAll, passes the 0x3 mask.
        // safeUnbox maps a null progress to false, so an unset value passes false to setShow.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            // read androidx.databinding.ViewDataBinding.safeUnbox(progress) ? true : false
            progressBoolean = (androidxDatabindingViewDataBindingSafeUnboxProgress) ? (true) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewKt.setShow(this.mboundView1, progressBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
