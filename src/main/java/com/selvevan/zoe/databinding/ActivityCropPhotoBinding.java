/*
 * Base type for the photo crop screen's binding. It keeps the root layout, the floating button,
 * the crop view and the caption text as final fields, along with the view model variable that the
 * implementation reads on each rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaltatec.cropiwa.CropIwaView;
import com.selvevan.zoe.ui.photos.CropPhotoViewModel;

public abstract class ActivityCropPhotoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final CropIwaView ivCrop;

  @NonNull
  public final TextView tvCaption;

  /**
   * Set through setVariable in the implementation, which also marks the binding dirty; writing the
   * field directly schedules no rebind.
   */
  public CropPhotoViewModel mViewModel;

  public ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ExtendedFloatingActionButton fab, CropIwaView ivCrop,
      TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fab = fab;
    this.ivCrop = ivCrop;
    this.tvCaption = tvCaption;
  }
}
