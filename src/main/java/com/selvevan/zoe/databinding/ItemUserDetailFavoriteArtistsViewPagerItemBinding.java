/*
 * Abstract binding for one page of the favourite-artists pager, holding a
 * FavoriteArtistsViewPagerItem and exposing no views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.FavoriteArtistsViewPagerItem;

public abstract class ItemUserDetailFavoriteArtistsViewPagerItemBinding extends ViewDataBinding {
  public FavoriteArtistsViewPagerItem mItem;

  public ItemUserDetailFavoriteArtistsViewPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
