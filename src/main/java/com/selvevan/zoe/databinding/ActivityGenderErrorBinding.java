/*
 * Abstract binding for a gender-error layout. It keeps the button and info text views along with a
 * GenderErrorViewModel slot. The generated subclass supplies the views found in the inflated
 * layout, and binding setup is passed on to ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.social.error.GenderErrorViewModel;

public abstract class ActivityGenderErrorBinding extends ViewDataBinding {

    public final Button tvButton;
    public final TextView tvInfo;

    public GenderErrorViewModel mViewModel;

    public ActivityGenderErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivIcon
            , Button tvButton
            , TextView tvInfo
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButton = tvButton;
        this.tvInfo = tvInfo;
    }
}
