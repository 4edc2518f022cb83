/*
 * Abstract binding for a dialog that collects an email and a password. It exposes the complete
 * button and the two TextInputLayout fields, plus an AddEmailPasswordDialogViewModel slot. The
 * concrete subclass resolves the views from the inflated root and implements the setters that
 * attach the view model and the dialog view.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selvevan.zoe.ui.dialog.AddEmailPasswordDialogView;
import com.selvevan.zoe.ui.dialog.AddEmailPasswordDialogViewModel;

public abstract class DialogAddEmailPasswordBinding extends ViewDataBinding {

    public final Button btnComplete;
    public final TextInputLayout etEmail;
    public final TextInputLayout etPassword;

    public AddEmailPasswordDialogViewModel mViewModel;

    public DialogAddEmailPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnComplete
            , TextInputLayout etEmail
            , TextInputLayout etPassword
            , ImageView ivIcon
            , TextView tvInfo
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
    }

    /**
     * Implemented by the concrete binding, which stores the view model and schedules the updates
     * that depend on it.
     */
    public abstract void setViewModel(AddEmailPasswordDialogViewModel viewModel);

    /**
     * Supplies the dialog view object that the layout's bound expressions use.
     */
    public abstract void setView(AddEmailPasswordDialogView view);
}
