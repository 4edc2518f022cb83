/*
 * Declares the view fields and the bindable variables of the photos preview screen: a frame
 * layout, a lockable pager, a PreviewPhotosView and a PreviewPhotosViewModel. A concrete subclass
 * finds the views and passes them through the constructor.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.photos.preview.PreviewPhotosView;
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosViewModel;
import com.selvevan.zoe.ui.view.LockableViewPager;

public abstract class ActivityPreviewPhotosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScreen;

  @NonNull
  public final LockableViewPager vpPhotos;

  @Bindable
  public PreviewPhotosView mView;

  @Bindable
  public PreviewPhotosViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed field slots.
   */
  public ActivityPreviewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScreen, LockableViewPager vpPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScreen = flScreen;
    this.vpPhotos = vpPhotos;
  }
}
