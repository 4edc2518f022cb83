/*
 * Abstract holder for a premium feature row binding, keeping the icon ImageView, the title and
 * description TextViews and the PremiumItemView item; the subclass constructor decides which
 * mapped view fills each parameter, so parameter order and view index need not match.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PremiumItemView;

public abstract class ItemPremiumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public PremiumItemView mItem;

    public ItemPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
