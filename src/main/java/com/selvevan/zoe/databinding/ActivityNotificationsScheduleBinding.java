/*
 * Typed base for the notifications schedule screen's binding. It keeps the RecyclerView of
 * schedule items and the state wrapper found in the layout, together with a bindable
 * NotificationsScheduleView and NotificationsScheduleViewModel. The constructor only stores the
 * two views and leaves the bindable variables for a concrete subclass to set and read.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.preferences.NotificationsScheduleView;
import com.selvevan.zoe.ui.preferences.NotificationsScheduleViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ActivityNotificationsScheduleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvNotificationsScheduleItems;
    @NonNull
    public final StateWrapperView swv;

    @Bindable
    public NotificationsScheduleView mView;

    @Bindable
    public NotificationsScheduleViewModel mViewModel;

    public ActivityNotificationsScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvNotificationsScheduleItems, StateWrapperView swv
                                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotificationsScheduleItems = rvNotificationsScheduleItems;
        this.swv = swv;
    }

}
