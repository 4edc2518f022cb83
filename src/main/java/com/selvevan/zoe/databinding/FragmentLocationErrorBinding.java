/*
 * Abstract base for the location-error screen binding. It keeps the try-again button and the
 * bindable LocationDisabledView, while the image, subtitle and title views given to the
 * constructor are not stored.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.cards.LocationDisabledView;

public abstract class FragmentLocationErrorBinding extends ViewDataBinding {
    public final Button btnTryAgain;

    @Bindable
    public LocationDisabledView mView;

    public FragmentLocationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTryAgain, ImageView imageView3, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnTryAgain = btnTryAgain;
    }

}
