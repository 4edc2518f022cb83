/*
 * Declares the abstract binding for the photo caption screen: a mutable mViewModel slot that the
 * concrete subclass reads, with no view fields of its own.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.photos.CaptionPhotoViewModel;

public abstract class ActivityCaptionPhotoBinding extends ViewDataBinding {
  public CaptionPhotoViewModel mViewModel;

  public ActivityCaptionPhotoBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
