/*
 * Abstract binding base for a profile-photo verification error layout. It stores buttonFilter and
 * the bound ProfilePhotoVerificationError; the constructor drops its ivLocationPin, tvMessage and
 * tvTitle arguments.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.cards.ProfilePhotoVerificationError;

public abstract class FragmentProfilePhotoVerificationErrorBinding extends ViewDataBinding {

    public final Button buttonFilter;

    public ProfilePhotoVerificationError mView;

    public FragmentProfilePhotoVerificationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonFilter, ImageView ivLocationPin, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFilter = buttonFilter;
    }

}
