/*
 * Abstract binding base for a user-detail chip layout, holding the bound Chip in mItem with no
 * view fields of its own.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.Chip;

public abstract class ItemUserDetailChipBinding extends ViewDataBinding {

    public Chip mItem;

    public ItemUserDetailChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
