/*
 * Holds two bindable references for a layout, a chips view and its view model; it exposes no views
 * and declares no setters.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsView;
import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsViewModel;

public abstract class ProfileDetailChipsBinding extends ViewDataBinding  {

    @Bindable
    public ProfileDetailChipsView mView;
    @Bindable
    public ProfileDetailChipsViewModel mViewModel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ProfileDetailChipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
