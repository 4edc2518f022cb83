/*
 * Abstract binding for the premium screen layout. It holds the screen's button, tab strip,
 * auto-scrolling pager and sale label, three nested subscription-item bindings, and the bindable
 * view and view model variables. A subclass hands the views to the constructor, which stores each
 * one once in a final field.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.ui.premium.PremiumView;
import com.selvevan.zoe.ui.premium.PremiumViewModel;
import com.selvevan.zoe.ui.view.AutoScrollViewPager;

public abstract class ActivityPremiumBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ItemSubscriptionBinding month;

    @NonNull
    public final ItemSubscriptionBinding quarter;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final ItemSubscriptionBinding year;

    @NonNull
    public final TextView yearSale;

    // variables
    @Bindable
    public PremiumView mView;
    @Bindable
    public PremiumViewModel mViewModel;

    public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ItemSubscriptionBinding month, ItemSubscriptionBinding quarter, TabLayout tabs, AutoScrollViewPager viewPager, ItemSubscriptionBinding year, TextView yearSale) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.month = month;
        this.quarter = quarter;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.year = year;
        this.yearSale = yearSale;
    }
}
