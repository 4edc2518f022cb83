/*
 * Typed base for the location screen's binding, holding a bindable LocationView and
 * LocationViewModel for a concrete subclass to read when binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selvevan.zoe.ui.location.LocationView;
import com.selvevan.zoe.ui.location.LocationViewModel;

public abstract class ActivityLocationBinding extends ViewDataBinding {

    @Bindable
    public LocationView mView;

    @Bindable
    public LocationViewModel mViewModel;

    public ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView map
                                     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
