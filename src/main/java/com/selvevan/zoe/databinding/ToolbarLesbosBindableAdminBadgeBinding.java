/*
 * Declares the contract for a toolbar layout with an admin badge. It exposes the toolbar and the
 * badge text view as final fields and holds three bindable values: title, subtitle and an admin
 * flag. Implementations supply the abstract setters, each storing its value and scheduling a
 * rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLesbosBindableAdminBadgeBinding extends ViewDataBinding  {

    @Bindable
    public String mToolbarTitle;
    @Bindable
    public Boolean mAdmin;
    @Bindable
    public String mToolbarSubtitle;

    public ToolbarLesbosBindableAdminBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextView tvAdminBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvAdminBadge = tvAdminBadge;
    }

    public final MaterialToolbar toolbar;

    public final TextView tvAdminBadge;

    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);

    public abstract void setAdmin(@Nullable Boolean Admin);

    public abstract void setToolbarSubtitle(@Nullable String ToolbarSubtitle);

}
