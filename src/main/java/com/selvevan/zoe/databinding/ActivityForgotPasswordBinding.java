/*
 * Abstract base for the password reset screen's binding. It keeps the submit button passed in by a
 * subclass, plus bindable slots for the screen's view, which receives the submit click, and its
 * view model, which holds the email, progress and enabled state.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.ForgotPasswordView;
import com.selvevan.zoe.ui.auth.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @Bindable
    public ForgotPasswordView mView;
    @Bindable
    public ForgotPasswordViewModel mViewModel;

    public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit, com.google.android.material.textfield.TextInputLayout tipEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }

}
