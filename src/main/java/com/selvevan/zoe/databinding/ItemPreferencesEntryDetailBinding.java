/*
 * Abstract binding for a preference detail row that keeps the root layout and the bound detail
 * item for subclasses to fill in.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesEntryDetailBinding extends ViewDataBinding {
    public final LinearLayout preferenceEntryDetailRoot;
    // variables
    public PreferenceItemView.EntryDetail mItem;

    // the subtitle layout is passed in but not kept as a field
    public ItemPreferencesEntryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemProfileEditSubtitle
        , LinearLayout preferenceEntryDetailRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the root layout is stored; mItem stays null until a subclass's setVariable assigns
        // it.
        this.preferenceEntryDetailRoot = preferenceEntryDetailRoot;
    }
}
