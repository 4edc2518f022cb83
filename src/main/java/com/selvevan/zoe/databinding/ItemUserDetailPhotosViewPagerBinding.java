/*
 * Declares the base binding for a photos pager row. It holds the bindable item plus a TabLayout
 * named tiDots and a WrapContentHeightViewPager, and its constructor only stores the two mapped
 * views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.model.entity.view.UserDetailItemView;
import com.selvevan.zoe.ui.view.WrapContentHeightViewPager;

public abstract class ItemUserDetailPhotosViewPagerBinding extends ViewDataBinding {
  @Bindable
  public UserDetailItemView.PhotosViewPager mItem;

  @NonNull
  public final TabLayout tiDots;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  public ItemUserDetailPhotosViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tiDots, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tiDots = tiDots;
    this.viewPager = viewPager;
  }
}
