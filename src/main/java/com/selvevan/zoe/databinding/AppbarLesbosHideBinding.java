/*
 * Base binding for an app bar whose visibility follows a bindable Boolean; the subclass implements
 * setIsVisible and applies the value to appBar.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppbarLesbosHideBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @Bindable
    public Boolean mIsVisible;

    public AppbarLesbosHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }

    /**
     * null is accepted, and the subclass turns it into false before use.
     */
    public abstract void setIsVisible(@Nullable Boolean isVisible);
}
