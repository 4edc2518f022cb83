/*
 * Abstract binding for a preference row with an icon and a title, keeping the row layout, the icon
 * view and the title view plus the bound item.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesEntryDrawableBinding extends ViewDataBinding {
    /**
     * Root layout of the row; the subclass attaches the click listener to it.
     */
    public final ConstraintLayout clEntryDrawable;
    public final ImageView ivIcon;
    public final TextView tvProfileEdit;
    // variables
    public PreferenceItemView.EntryDrawable mItem;

    public ItemPreferencesEntryDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEntryDrawable
        , ImageView ivIcon
        , TextView tvProfileEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All three views are stored as given; mItem stays null until setVariable runs.
        this.clEntryDrawable = clEntryDrawable;
        this.ivIcon = ivIcon;
        this.tvProfileEdit = tvProfileEdit;
    }
}
