/*
 * Base binding for an app bar whose toolbar title comes from a LiveData<String>. The subclass
 * implements setToolbarTitle to store and observe that LiveData and to pass its value to the
 * included toolbar.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppbarLesbosBindableBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @Bindable
    public LiveData<String> mToolbarTitle;

    public AppbarLesbosBindableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }

    /**
     * null is accepted; the subclass then passes a null title to the toolbar.
     */
    public abstract void setToolbarTitle(@Nullable LiveData<String> toolbarTitle);
}
