/*
 * Base for the switch layout binding: it holds the bound SwitchView and leaves setSwitchView to
 * the subclass, which stores the value and schedules a rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.SwitchView;

public abstract class LayoutSwitchBinding extends ViewDataBinding {

    public SwitchView mSwitchView;

    public LayoutSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSwitchView(SwitchView switchView);

}
