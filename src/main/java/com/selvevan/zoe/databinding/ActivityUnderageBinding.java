/*
 * Abstract binding for an underage notice layout that exposes the confirm button and holds the
 * UnderageView that receives its click; the generated subclass supplies the views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.social.error.UnderageView;

public abstract class ActivityUnderageBinding extends ViewDataBinding {

    public final Button btnConfirm;

    public UnderageView mView;

    public ActivityUnderageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , ImageView imageView3
            , TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }
}
