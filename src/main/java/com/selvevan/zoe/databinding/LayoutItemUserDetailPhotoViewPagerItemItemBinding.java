/*
 * Declares the binding of one photo-pager cell: a stub for a "show more" view, plus the item and
 * the index used to pick a photo from it.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvevan.zoe.model.entity.view.PhotosViewPagerItem;

public abstract class LayoutItemUserDetailPhotoViewPagerItemItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy vsShowMore;

  /**
   * Position in mItem. The subclass passes it to showMore, isEmpty and photo.
   */
  public int mIndex;

  public PhotosViewPagerItem mItem;

  public LayoutItemUserDetailPhotoViewPagerItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy vsShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored so the subclass can toggle and bind the stub.
    this.vsShowMore = vsShowMore;
  }

  public abstract void setIndex(int index);

  public abstract void setItem(@Nullable PhotosViewPagerItem item);

}
