/*
 * Abstract base for a filter screen's binding. It holds the confirm button, the state wrapper and
 * the location label that a subclass constructor passes in, and it has bindable slots for a filter
 * view and its view model, which the subclass fills and binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.FilterView;
import com.selvevan.zoe.ui.preferences.FilterViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ActivityFilterBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final StateWrapperView swv;
    @NonNull
    public final TextView tvLocationLabel;
    @Bindable
    public FilterView mView;
    @Bindable
    public FilterViewModel mViewModel;

    public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm, StateWrapperView swv, TextView tvLocationLabel) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.swv = swv;
        this.tvLocationLabel = tvLocationLabel;
    }

}
