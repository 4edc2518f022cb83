/*
 * The implementation class fills both fields: the button from the inflated views and the view
 * model through setVariable.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.VerificationFilterViewModel;

/**
 * Binding of activity_verification_filter: its verify button confirms through the layout's view
 * model.
 */
public abstract class ActivityVerificationFilterBinding extends ViewDataBinding {
    public final Button btnPrimary;

    /**
     * Null until setVariable receives a view model; until then a click does nothing.
     */
    public VerificationFilterViewModel mViewModel;

    public ActivityVerificationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrimary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
    }
}
