/*
 * Holds the album item binding's one typed view, the photo, and its item and click listener
 * variables, which the implementation reads when binding and when the photo is tapped.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.model.entity.view.AlbumPhotoView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    public final ShapeableImageView ivPhoto;

    public AlbumPhotoView mItem;

    public OnItemClickListener mListener;

    public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }
}
