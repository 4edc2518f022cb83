/*
 * Binds an app bar whose AppBarLayout root contains an included toolbar binding. A
 * LiveData<String> title is stored and observed in local field slot 0, and on each change or full
 * invalidation its current value is pushed into the toolbar. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings consumes the bits under the lock,
 * forwards the title and then runs the toolbar binding's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are passed down to the included binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selvevan.zoe.R;

public class AppbarLesbosBindableBindingImpl extends AppbarLesbosBindableBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two slots: 0 is the AppBarLayout root and 1 is the included toolbar layout
        // placed inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_lesbos_bindable"},
            new int[] {1},
            new int[] {R.layout.toolbar_lesbos_bindable});
    }
    // views
    public final com.selvevan.zoe.databinding.ToolbarLesbosBindableBinding mboundView0;

    public AppbarLesbosBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private AppbarLesbosBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for the title LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (com.selvevan.zoe.databinding.ToolbarLesbosBindableBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, the full-rebind bit, so the first pass
        // forwards whatever title is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id 27 is the only variable accepted. It goes through setToolbarTitle so the LiveData is
        // observed as well as stored.
        if (27 == variableId) {
            setToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarTitle(@Nullable androidx.lifecycle.LiveData<java.lang.String> ToolbarTitle) {
        // Registration comes first, so the binding switches observation to the new LiveData before
        // any value is read from it.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) ToolbarTitle);
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Observing the title LiveData needs a lifecycle owner, and the included toolbar gets the
        // same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ToolbarTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> toolbarTitle = mToolbarTitle;
        java.lang.String toolbarTitleGetValue = null;

        // Example: setToolbarTitle sets 0x1 and invalidateAll sets 0x2. Either bit passes the 0x3
        // mask, so any title change or full rebind reads the current value, and a null LiveData
        // sends a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toolbarTitle != null) {
                    // read toolbarTitle.getValue()
                    toolbarTitleGetValue = toolbarTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setToolbarTitle(toolbarTitleGetValue);
        }
        // Runs the toolbar's pending bindings right after its title was updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
