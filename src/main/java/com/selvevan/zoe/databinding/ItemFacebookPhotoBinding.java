/*
 * Abstract base for a Facebook photo cell holding only the @Bindable photo item and click
 * listener; it declares no view fields.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.FacebookPhoto;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemFacebookPhotoBinding extends ViewDataBinding {
  @Bindable
  public FacebookPhoto mItem;

  @Bindable
  public OnItemClickListener mListener;

  public ItemFacebookPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
