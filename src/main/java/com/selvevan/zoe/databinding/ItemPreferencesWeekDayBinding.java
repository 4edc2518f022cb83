/*
 * Abstract holder for the weekday-picker row binding, keeping the root LinearLayout llWeekDay and
 * the PreferenceItemView.WeekDay item that the subclass reads day values from.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;

public abstract class ItemPreferencesWeekDayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llWeekDay;

    public PreferenceItemView.WeekDay mItem;

    public ItemPreferencesWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout llWeekDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWeekDay = llWeekDay;
    }
}
