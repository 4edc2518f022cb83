/*
 * Abstract binding base for an empty artists layout; it holds no views or variables.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutArtistsEmptyBinding extends ViewDataBinding {

    public LayoutArtistsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
