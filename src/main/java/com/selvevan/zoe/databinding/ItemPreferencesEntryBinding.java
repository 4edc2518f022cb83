/*
 * Holds the single text view of a preference entry row and the PreferenceItemView.Entry bound to
 * it; ItemPreferencesEntryBindingImpl fills both.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesEntryBinding extends ViewDataBinding {
    public final TextView tvEntry;

    public PreferenceItemView.Entry mItem;

    public ItemPreferencesEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEntry = tvEntry;
    }
}
