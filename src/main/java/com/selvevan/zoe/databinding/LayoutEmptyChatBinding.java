/*
 * Declares the binding for the empty chat layout, holding the photo view, the image URL to load
 * into it and the click listener for the photo.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyChatBinding extends ViewDataBinding {
  public final ImageView ivPhoto;

  public String mImageUrl;

  public View.OnClickListener mListener;

  public LayoutEmptyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }
}
