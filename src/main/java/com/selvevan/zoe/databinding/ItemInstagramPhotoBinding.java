/*
 * Base binding for an Instagram photo row that holds the bound InstagramPhotoView and an
 * OnItemClickListener, and passes the observed-field count on to ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.InstagramPhotoView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemInstagramPhotoBinding extends ViewDataBinding {

    public InstagramPhotoView mItem;

    public OnItemClickListener mListener;

    public ItemInstagramPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
