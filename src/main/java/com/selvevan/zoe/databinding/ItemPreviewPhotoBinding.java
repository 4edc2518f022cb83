/*
 * Abstract binding for a photo preview page. It exposes a group, a zoomable PhotoView and a
 * caption and private-description text view, which ItemPreviewPhotoBindingImpl fills from a
 * PreviewPhotoView, plus slots for a matrix-change listener and a Glide listener.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.selvevan.zoe.model.entity.view.PreviewPhotoView;
import com.selvevan.zoe.ui.binding.GlideListener;

public abstract class ItemPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Group group2;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvPrivateDescription;

  public PreviewPhotoView mItem;

  /**
   * ItemPreviewPhotoBindingImpl attaches this listener to photoView each time it changes or on a
   * full invalidate.
   */
  public OnMatrixChangedListener mListener;

  public GlideListener mGlideListener;

  /**
   * Six views are passed in, but only the four assigned below are exposed as fields; the lock icon
   * and the private title are reachable only through the root.
   */
  public ItemPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group2, ImageView ivLocker, PhotoView photoView, TextView tvCaption,
      TextView tvPrivateDescription, TextView tvPrivateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group2 = group2;
    this.photoView = photoView;
    this.tvCaption = tvCaption;
    this.tvPrivateDescription = tvPrivateDescription;
  }
}
