/*
 * Holds the views of a completable preference entry row: the layout, an icon and a name. It also
 * holds the PreferenceItemView.EntryCompletable that a binding implementation shows in them.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesEntryCompletableBinding extends ViewDataBinding {
    public final ConstraintLayout clEntryCompletable;
    public final ImageView ivIcon;
    public final TextView tvName;

    /**
     * Stored by a binding implementation's setVariable and read when it refreshes the icon and
     * name; null until set.
     */
    public PreferenceItemView.EntryCompletable mItem;

    public ItemPreferencesEntryCompletableBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEntryCompletable, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEntryCompletable = clEntryCompletable;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
