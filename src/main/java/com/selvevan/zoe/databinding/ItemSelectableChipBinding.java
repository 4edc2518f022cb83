/*
 * Abstract binding base for a selectable chip item. It exposes the tvTitle view and holds the
 * bound SelectableChip in mItem.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.SelectableChip;

public abstract class ItemSelectableChipBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public SelectableChip mItem;

    public ItemSelectableChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

}
