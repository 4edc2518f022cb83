/*
 * Declares the view holder for a user photo item; it keeps the private-description TextView and
 * the UserPhotoView item that a subclass binds into it.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.UserPhotoView;

public abstract class ItemUserPhotoBinding extends ViewDataBinding {
  public final TextView tvPrivateDescription;

  public UserPhotoView mItem;

  public ItemUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGradient, TextView tvIndicator, TextView tvPrivateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivateDescription = tvPrivateDescription;
  }
}
