/*
 * Base binding for a likes-header row that holds the bound LikesHeaderItem for subclasses to
 * display.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.LikesHeaderItem;

public abstract class ItemLikesHeaderBinding extends ViewDataBinding {

    public LikesHeaderItem mItem;

    public ItemLikesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
