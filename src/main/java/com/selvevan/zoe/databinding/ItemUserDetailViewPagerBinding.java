/*
 * Abstract binding base for a user-detail pager item. It exposes a TabLayout, tiDots, and a
 * WrapContentHeightViewPager, and holds the bound UserDetailItemView.ViewPager in mItem. The
 * constructor stores both views as given.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.model.entity.view.UserDetailItemView;
import com.selvevan.zoe.ui.view.WrapContentHeightViewPager;

public abstract class ItemUserDetailViewPagerBinding extends ViewDataBinding {

    public final TabLayout tiDots;

    public final WrapContentHeightViewPager viewPager;

    public UserDetailItemView.ViewPager mItem;

    public ItemUserDetailViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tiDots, WrapContentHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tiDots = tiDots;
        this.viewPager = viewPager;
    }

}
