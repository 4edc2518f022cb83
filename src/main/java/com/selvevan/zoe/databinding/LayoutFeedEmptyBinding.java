/*
 * Declares the binding for the empty feed layout, which has no views or variables beyond its root.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedEmptyBinding extends ViewDataBinding {
  public LayoutFeedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
