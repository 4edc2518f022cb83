/*
 * Base binding for the profile photo upload screen that keeps the choose button, the good and bad
 * picture images and the description text as fields, plus the view and view model variables a
 * subclass binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoView;
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoViewModel;

public abstract class ActivityUploadProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoosePhoto;

  @NonNull
  public final ShapeableImageView ivBadPicture;

  @NonNull
  public final ShapeableImageView ivGoodPicture;

  @NonNull
  public final TextView tvPhotoDescription;

  public UploadProfilePhotoView mView;

  public UploadProfilePhotoViewModel mViewModel;

  /**
   * The guideline, both overlay images and the title are accepted with the other views but not
   * stored, so only the four fields above can be reached through this binding.
   */
  public ActivityUploadProfilePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChoosePhoto, Guideline guidelineEnd,
      ShapeableImageView ivBadPicture, ImageView ivBadPictureOverlay,
      ShapeableImageView ivGoodPicture, ImageView ivGoodPictureOverlay,
      TextView tvPhotoDescription, TextView tvPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePhoto = btnChoosePhoto;
    this.ivBadPicture = ivBadPicture;
    this.ivGoodPicture = ivGoodPicture;
    this.tvPhotoDescription = tvPhotoDescription;
  }
}
