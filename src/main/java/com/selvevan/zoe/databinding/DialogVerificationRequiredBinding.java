/*
 * Declares the verification-required dialog binding. It exposes the verify button, the icon and
 * the title and body views. It also holds a VerificationRequiredView and a
 * VerificationRequiredDialogViewModel, and a subclass implements the setters for both.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.dialog.VerificationRequiredDialogViewModel;
import com.selvevan.zoe.ui.dialog.VerificationRequiredView;

public abstract class DialogVerificationRequiredBinding extends ViewDataBinding {
    @NonNull
    public final Button btnVerify;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvVerificationBody;
    @NonNull
    public final TextView tvVerificationTitle;
    /**
     * mView receives the verify click, and mViewModel supplies the icon, title and body values
     * shown in these views.
     */
    public VerificationRequiredView mView;
    public VerificationRequiredDialogViewModel mViewModel;
    /**
     * Every view passed in is kept as a field.
     */
    public DialogVerificationRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnVerify
        , ImageView ivIcon
        , TextView tvVerificationBody
        , TextView tvVerificationTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.ivIcon = ivIcon;
        this.tvVerificationBody = tvVerificationBody;
        this.tvVerificationTitle = tvVerificationTitle;
    }
    public abstract void setView(@Nullable VerificationRequiredView View);
    public abstract void setViewModel(@Nullable VerificationRequiredDialogViewModel ViewModel);
}
