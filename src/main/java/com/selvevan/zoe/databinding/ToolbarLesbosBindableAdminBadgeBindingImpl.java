/*
 * Keeps a toolbar's title and subtitle, and an admin badge's visibility, in step with three
 * bindable values. Each setter stores its value, sets its own dirty bit (title 0x1, admin 0x2,
 * subtitle 0x4) and requests a rebind. executeBindings then updates only the parts whose bit, or
 * the first-pass bit 0x8, is set.
 */
package com.selvevan.zoe.databinding;

import com.selvevan.zoe.ui.binding.ViewKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevan.zoe.R;

public class ToolbarLesbosBindableAdminBadgeBindingImpl extends ToolbarLesbosBindableAdminBadgeBinding  {

    public ToolbarLesbosBindableAdminBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the toolbar, index 1 the badge text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ToolbarLesbosBindableAdminBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.toolbar.setTag(null);
        this.tvAdminBadge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so this forces all
                // three views to refresh.
                mDirtyFlags = 0x8L;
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
        // Ids 27, 1 and 26 select title, admin and subtitle; other ids return false.
        if (27 == variableId) {
            setToolbarTitle((String) variable);
        }
        else if (1 == variableId) {
            setAdmin((Boolean) variable);
        }
        else if (26 == variableId) {
            setToolbarSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdmin(@Nullable Boolean Admin) {
        this.mAdmin = Admin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setToolbarSubtitle(@Nullable String ToolbarSubtitle) {
        this.mToolbarSubtitle = ToolbarSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
            // Cleared under the lock so values set during this pass trigger another one.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;
        java.lang.Boolean admin = mAdmin;
        java.lang.String toolbarSubtitle = mToolbarSubtitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdmin = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdmin1 = false;
        // 0x9 is title 0x1 plus 0x8; for example, after only setAdmin the flags are 0x2, and 0x2 &
        // 0x9 = 0 leaves the title untouched.
        boolean doRemove1 = (dirtyFlags & 0x9L) != 0;
        // 0xa is the admin bit 0x2 plus the first-pass bit 0x8.
        boolean propAdmin0 = (dirtyFlags & 0xaL) != 0;
        // 0xc is the subtitle bit 0x4 plus 0x8.
        boolean doRemove0 = (dirtyFlags & 0xcL) != 0;

        if (propAdmin0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(admin)
            androidxDatabindingViewDataBindingSafeUnboxAdmin = androidx.databinding.ViewDataBinding.safeUnbox(admin);
            androidxDatabindingViewDataBindingSafeUnboxAdmin1 = (androidxDatabindingViewDataBindingSafeUnboxAdmin) ? (true) : (false);
        }
        if (doRemove1) {
            // A null title is passed to setTitle unchanged.
            this.toolbar.setTitle(toolbarTitle);
        }
        if (doRemove0) {
            this.toolbar.setSubtitle(toolbarSubtitle);
        }
        if (propAdmin0) {
            // The badge's visibility follows the unboxed admin flag.
            ViewKt.setShow(this.tvAdminBadge, androidxDatabindingViewDataBindingSafeUnboxAdmin1);
        }
    }

    /**
     * Replaced with 0x8 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTitle
        flag 1 (0x2L): admin
        flag 2 (0x4L): toolbarSubtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
