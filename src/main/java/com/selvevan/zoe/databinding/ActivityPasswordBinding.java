/*
 * Abstract binding base that only stores a PasswordView and a PasswordViewModel for a subclass to
 * set and bind, and forwards its constructor arguments to ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.PasswordView;
import com.selvevan.zoe.ui.preferences.PasswordViewModel;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
    public PasswordView mView;
    public PasswordViewModel mViewModel;

    public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
