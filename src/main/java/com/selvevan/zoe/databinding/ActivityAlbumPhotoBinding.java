/*
 * Declares the abstract binding for a single album photo screen. It holds the photo ImageView and
 * the caption TextView as final fields, plus a mutable mViewModel slot that the concrete subclass
 * reads when binding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.AlbumPhotoViewModel;

public abstract class ActivityAlbumPhotoBinding extends ViewDataBinding {
  public final ImageView ivPhoto;

  public final TextView tvCaption;

  public AlbumPhotoViewModel mViewModel;

  public ActivityAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivPhoto, TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvCaption = tvCaption;
  }
}
