/*
 * Base binding for an app bar holding a toolbar and a progress indicator shown according to a
 * bindable Boolean; the subclass implements setProgress and applies the value.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppbarLesbosProgressBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @Bindable
    public Boolean mProgress;

    public AppbarLesbosProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }

    /**
     * null is accepted, and the subclass turns it into false before use.
     */
    public abstract void setProgress(@Nullable Boolean progress);
}
