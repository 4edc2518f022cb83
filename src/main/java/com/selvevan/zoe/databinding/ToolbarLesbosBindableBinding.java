/*
 * Declares a toolbar layout binding with one bindable title and the MaterialToolbar as a final
 * field; implementations supply setToolbarTitle to store the title and schedule a rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLesbosBindableBinding extends ViewDataBinding  {

    @Bindable
    public String mToolbarTitle;

    /**
     * A subclass passes the toolbar already cast from its bindings array.
     */
    public ToolbarLesbosBindableBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public final MaterialToolbar toolbar;

    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);

}
