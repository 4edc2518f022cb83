/*
 * Base binding for the extra photo upload screen that keeps the next button and photo list as
 * fields and declares the view and view model variables a subclass binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotoViewModel;
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosView;

public abstract class ActivityUploadAnotherPhotosBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvPhotos;

  public UploadAnotherPhotosView mView;

  public UploadAnotherPhotoViewModel mViewModel;

  /**
   * Guidelines and text views are accepted along with the rest, but only btnNext and rvPhotos are
   * stored.
   */
  public ActivityUploadAnotherPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Guideline guidelineEnd, Guideline guidelineStart,
      RecyclerView rvPhotos, TextView tvPhotoDescription, TextView tvPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvPhotos = rvPhotos;
  }
}
