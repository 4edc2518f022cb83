/*
 * Declares the abstract binding for the account screen. It keeps the item list RecyclerView as a
 * final field, plus mutable mView and mViewModel slots that a concrete subclass reads when it
 * pushes values into the views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.ui.preferences.AccountView;
import com.selvevan.zoe.ui.preferences.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  public final RecyclerView rvAccountItems;

  public AccountView mView;

  public AccountViewModel mViewModel;

  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView rvAccountItems, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccountItems = rvAccountItems;
  }
}
