/*
 * Abstract binding base holding the PersonalInfoView and PersonalInfoViewModel;
 * ActivityPersonalInfoBindingImpl writes them in setVariable and reads them in executeBindings.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.PersonalInfoView;
import com.selvevan.zoe.ui.preferences.PersonalInfoViewModel;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    public PersonalInfoView mView;
    public PersonalInfoViewModel mViewModel;

    public ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
