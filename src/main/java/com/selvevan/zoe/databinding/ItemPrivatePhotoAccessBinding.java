/*
 * Abstract binding for a private-photo access row. It carries a PrivatePhotosAccessItemView and a
 * checked-change listener typed to that same item class, and exposes no views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView;
import com.selvevan.zoe.ui.binding.OnCheckedChangeListener;

public abstract class ItemPrivatePhotoAccessBinding extends ViewDataBinding {
  public PrivatePhotosAccessItemView mItem;

  public OnCheckedChangeListener<PrivatePhotosAccessItemView> mListener;

  public ItemPrivatePhotoAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
