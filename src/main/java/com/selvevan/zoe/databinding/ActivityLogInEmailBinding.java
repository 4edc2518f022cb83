/*
 * Typed base for the email log-in screen's binding. It keeps the submit button, constraint layout,
 * progress bar and state wrapper found in the layout, plus a bindable LogInEmailView and
 * LogInEmailViewModel. A concrete subclass reads those two variables when it binds values and
 * click handlers.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.email.LogInEmailView;
import com.selvevan.zoe.ui.auth.email.LogInEmailViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ActivityLogInEmailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final StateWrapperView swv;

    @Bindable
    public LogInEmailView mView;

    @Bindable
    public LogInEmailViewModel mViewModel;

    public ActivityLogInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, ConstraintLayout cl, ProgressBar progress,
            StateWrapperView swv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cl = cl;
        this.progress = progress;
        this.swv = swv;
    }

}
