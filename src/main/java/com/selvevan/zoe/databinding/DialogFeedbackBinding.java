/*
 * Abstract base for the feedback dialog binding. It keeps the two buttons and holds the bindable
 * FeedbackView that setView supplies, while the icon and content views given to the constructor
 * are not stored.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.dialog.FeedbackView;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
    public final Button btnNotNow;
    public final Button btnSure;

    @Bindable
    public FeedbackView mView;

    public DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNotNow, Button btnSure, ImageView icon, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnNotNow = btnNotNow;
        this.btnSure = btnSure;
    }

    /**
     * Set through setVariable; the implementation reads this view when a button is clicked.
     */
    public abstract void setView(@Nullable FeedbackView view);
}
