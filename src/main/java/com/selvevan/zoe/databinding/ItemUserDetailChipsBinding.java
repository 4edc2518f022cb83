/*
 * Abstract binding holding a UserDetailItemView.Chips item, which ItemUserDetailChipsBindingImpl
 * turns into the chips of its root ChipGroup.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.UserDetailItemView;

public abstract class ItemUserDetailChipsBinding extends ViewDataBinding {
  public UserDetailItemView.Chips mItem;

  public ItemUserDetailChipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
