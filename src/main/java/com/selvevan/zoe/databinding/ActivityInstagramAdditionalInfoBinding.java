/*
 * Abstract base for an additional-info form's binding. A subclass constructor passes its birthday,
 * email and password input layouts and a continue button, and the continue button is kept as a
 * public field. Bindable slots hold the form's view and view model, which the subclass sets and
 * binds into the layout.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.social.instagram.InstagramAdditionalInfoView;
import com.selvevan.zoe.ui.auth.social.instagram.InstagramAdditionalInfoViewModel;

public abstract class ActivityInstagramAdditionalInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button btnContinue;
    @Bindable
    public InstagramAdditionalInfoView mView;
    @Bindable
    public InstagramAdditionalInfoViewModel mViewModel;

    public ActivityInstagramAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputLayout birthday, Button btnContinue
            , com.google.android.material.textfield.TextInputLayout tipEmail
            , com.google.android.material.textfield.TextInputLayout tipPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the button is stored; the three input layouts are accepted as parameters, but no
        // field holds them.
        this.btnContinue = btnContinue;
    }

}
