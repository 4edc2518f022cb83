/*
 * Abstract binding for a layout with no variables and no exposed views; it is the base of
 * ItemProgressBindingImpl.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProgressBinding extends ViewDataBinding {
  public ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
