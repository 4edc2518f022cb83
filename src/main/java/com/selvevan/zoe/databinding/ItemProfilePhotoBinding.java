/*
 * Abstract binding for a profile photo tile. It keeps three image views (the photo, a placeholder
 * and a plain ImageView) along with a ProfilePhotoView item slot and an OnItemClickListener slot.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.model.entity.view.ProfilePhotoView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPlaceholder;

  public ProfilePhotoView mItem;

  /**
   * Click listener slot; it stays null until it is assigned.
   */
  public OnItemClickListener mListener;

  public ItemProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeableImageView ivPhoto, ShapeableImageView ivPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivPhoto = ivPhoto;
    this.ivPlaceholder = ivPlaceholder;
  }
}
