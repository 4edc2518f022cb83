/*
 * Abstract binding for a switch preference row, holding its root layout and the bound switch item.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesSwitchBinding extends ViewDataBinding {
    public final LinearLayout preferenceSwitchRoot;
    // variables
    public PreferenceItemView.Switch mItem;

    public ItemPreferencesSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout preferenceSwitchRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the root layout is stored; mItem stays null until a subclass assigns it.
        this.preferenceSwitchRoot = preferenceSwitchRoot;
    }
}
