/*
 * Abstract base for a Facebook album row, keeping the album name TextView plus the @Bindable album
 * item and click listener, both null until set.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.FacebookAlbum;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemFacebookAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbumName;

  @Bindable
  public FacebookAlbum mItem;

  @Bindable
  public OnItemClickListener mListener;

  /**
   * Only tvAlbumName is passed in; the root layout and cover image are held by
   * ItemFacebookAlbumBindingImpl.
   */
  public ItemFacebookAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbumName = tvAlbumName;
  }
}
