/*
 * Declares the binding for the private photos access screen. It holds one RecyclerView and the
 * bindable view and view model that a concrete subclass binds into it.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessView;
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessViewModel;

public abstract class ActivityPrivatePhotosAccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConversations;

  @Bindable
  public PrivatePhotosAccessView mView;

  @Bindable
  public PrivatePhotosAccessViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public ActivityPrivatePhotosAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConversations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversations = rvConversations;
  }
}
