/*
 * Exposes the save button and radio group of a single-choice profile detail screen as final
 * fields, together with a bindable view model; the constructor only stores the two views it is
 * given.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleViewModel;

public abstract class ProfileDetailSingleBinding extends ViewDataBinding  {

    @Bindable
    public ProfileDetailSingleViewModel mViewModel;

    /**
     * A subclass supplies both views already cast; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ProfileDetailSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.radioGroup = radioGroup;
    }

    public final Button btnSave;

    public final RadioGroup radioGroup;

}
