/*
 * Base binding for a Giphy image row that holds the bound GiphyItem and an OnItemClickListener,
 * and passes the observed-field count on to ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.GiphyItem;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemGiphyImageBinding extends ViewDataBinding {

    public GiphyItem mItem;

    public OnItemClickListener mListener;

    public ItemGiphyImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
