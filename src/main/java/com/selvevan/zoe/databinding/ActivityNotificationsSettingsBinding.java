/*
 * Abstract binding base that exposes a RecyclerView and a StateWrapperView and keeps the view and
 * view model variables that its subclass sets in setVariable and reads when binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsView;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ActivityNotificationsSettingsBinding extends ViewDataBinding {
    public final RecyclerView rvNotificationsSettingsItems;
    public final StateWrapperView swv;
    /**
     * Written by the subclass's setVariable and read in its executeBindings.
     */
    public NotificationsSettingsView mView;
    public NotificationsSettingsViewModel mViewModel;

    public ActivityNotificationsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvNotificationsSettingsItems
        , StateWrapperView swv
        , MaterialToolbar toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed LiveData slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotificationsSettingsItems = rvNotificationsSettingsItems;
        this.swv = swv;
    }
}
