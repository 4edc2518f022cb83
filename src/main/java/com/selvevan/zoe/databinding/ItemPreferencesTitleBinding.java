/*
 * Abstract holder for the section-title row binding, keeping the header TextView and the
 * PreferenceItemView.Title item, and passing component, root and observed-field count to
 * ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;

    public PreferenceItemView.Title mItem;

    public ItemPreferencesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }
}
