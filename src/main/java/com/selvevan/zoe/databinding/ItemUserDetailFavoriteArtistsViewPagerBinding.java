/*
 * Abstract binding for a favourite-artists pager row. It exposes a WrapContentHeightViewPager and
 * a TabLayout named tiDots, plus a slot for a UserDetailItemView.FavoriteArtistsViewPager item.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.model.entity.view.UserDetailItemView;
import com.selvevan.zoe.ui.view.WrapContentHeightViewPager;

public abstract class ItemUserDetailFavoriteArtistsViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tiDots;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  public UserDetailItemView.FavoriteArtistsViewPager mItem;

  public ItemUserDetailFavoriteArtistsViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tiDots, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tiDots = tiDots;
    this.viewPager = viewPager;
  }
}
