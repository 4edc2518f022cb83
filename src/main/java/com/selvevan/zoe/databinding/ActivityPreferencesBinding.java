/*
 * Abstract binding base that keeps a PreferencesView and a PreferencesViewModel for a subclass to
 * set and bind; the constructor only forwards its arguments to ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.PreferencesView;
import com.selvevan.zoe.ui.preferences.PreferencesViewModel;

public abstract class ActivityPreferencesBinding extends ViewDataBinding {
    public PreferencesView mView;
    public PreferencesViewModel mViewModel;

    public ActivityPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
