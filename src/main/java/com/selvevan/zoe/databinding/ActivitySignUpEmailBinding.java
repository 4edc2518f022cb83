/*
 * Abstract holder for the email sign-up layout: it keeps the birthday TextInputLayout, the
 * continue button and the email TextInputEditText, and declares the bindable SignUpEmailViewModel.
 * A concrete subclass maps the views and passes them in.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.email.SignUpEmailViewModel;

public abstract class ActivitySignUpEmailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthday;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    // variables
    @Bindable
    public SignUpEmailViewModel mViewModel;

    /**
     * Views arrive in the order birthday, btnContinue, etEmail, and all three are stored as final
     * fields after the base setup.
     */
    public ActivitySignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout birthday, android.widget.Button btnContinue
        , com.google.android.material.textfield.TextInputEditText etEmail
    ) {
        // _localFieldCount tells the runtime how many LiveData slots the subclass will observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthday = birthday;
        this.btnContinue = btnContinue;
        this.etEmail = etEmail;
    }

}
