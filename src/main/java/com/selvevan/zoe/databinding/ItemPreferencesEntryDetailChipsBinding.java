/*
 * Abstract binding for a chip-list preference row, holding the root layout and the bound chips
 * item that subclasses set.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesEntryDetailChipsBinding extends ViewDataBinding {
    public final LinearLayout preferenceEntryDetailRoot;
    // variables
    public PreferenceItemView.EntryDetailChips mItem;

    public ItemPreferencesEntryDetailChipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout preferenceEntryDetailRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // mItem is left null here; the subclass's setVariable assigns it.
        this.preferenceEntryDetailRoot = preferenceEntryDetailRoot;
    }
}
