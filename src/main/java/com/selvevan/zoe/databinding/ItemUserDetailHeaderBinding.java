/*
 * Declares the base binding for a header row, which holds only the bindable header item and no
 * view fields.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.UserDetailItemView;

public abstract class ItemUserDetailHeaderBinding extends ViewDataBinding {
  @Bindable
  public UserDetailItemView.Header mItem;

  public ItemUserDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
