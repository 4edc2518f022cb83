/*
 * Declares the abstract binding for an album photos list screen. It holds the RecyclerView
 * rvConversations as a final field, plus mutable mView and mViewModel slots that the concrete
 * subclass reads when binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.preferences.AlbumPhotosView;
import com.selvevan.zoe.ui.preferences.AlbumPhotosViewModel;

public abstract class ActivityAlbumPhotosBinding extends ViewDataBinding {
  public final RecyclerView rvConversations;

  public AlbumPhotosView mView;

  public AlbumPhotosViewModel mViewModel;

  public ActivityAlbumPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView rvConversations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversations = rvConversations;
  }
}
