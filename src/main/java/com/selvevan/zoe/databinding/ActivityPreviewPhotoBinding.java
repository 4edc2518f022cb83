/*
 * Abstract binding for the photo preview screen. It holds assignable PreviewPhotoView and
 * PreviewPhotoViewModel variables and final references to a progress bar and a zoomable PhotoView.
 * The constructor sets these references and passes the component, root and local field count on to
 * ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoView;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoViewModel;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {

  public PreviewPhotoView mView;

  public PreviewPhotoViewModel mViewModel;

  public final ProgressBar progressbar;

  public final PhotoView pvPhoto;

  public ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar, PhotoView pvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.pvPhoto = pvPhoto;
  }
}
