/*
 * Abstract binding base for a profile-photo error layout. It keeps only the upload button and the
 * bound ProfilePhotoError in mView; the image and text views given to the constructor are not
 * stored.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.cards.ProfilePhotoError;

public abstract class FragmentProfilePhotoErrorBinding extends ViewDataBinding {

    public final Button btnUpload;

    public ProfilePhotoError mView;

    public FragmentProfilePhotoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpload, ImageView ivUpload, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
    }

}
