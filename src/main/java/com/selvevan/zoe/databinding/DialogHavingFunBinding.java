/*
 * Abstract base for the having-fun dialog binding. It keeps the yes and no buttons and holds the
 * bindable HavingFunDialogView, while the content view given to the constructor is not stored.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.dialog.HavingFunDialogView;

public abstract class DialogHavingFunBinding extends ViewDataBinding {
    public final Button btnNo;
    public final Button btnYes;

    @Bindable
    public HavingFunDialogView mView;

    public DialogHavingFunBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNo, Button btnYes, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    /**
     * Supplied through setVariable; clicks read it later.
     */
    public abstract void setView(@Nullable HavingFunDialogView view);
}
