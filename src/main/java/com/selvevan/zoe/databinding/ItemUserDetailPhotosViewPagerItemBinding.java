/*
 * Declares the base binding for one page of the photos pager, holding only the bindable
 * PhotosViewPagerItem and no view fields.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PhotosViewPagerItem;

public abstract class ItemUserDetailPhotosViewPagerItemBinding extends ViewDataBinding {
  @Bindable
  public PhotosViewPagerItem mItem;

  public ItemUserDetailPhotosViewPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
