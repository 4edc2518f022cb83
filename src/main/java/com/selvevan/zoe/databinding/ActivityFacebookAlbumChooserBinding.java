/*
 * Base type for the Facebook album chooser's binding. It keeps the album list as a field and holds
 * the view model and view variables; the implementation combines the view's adapter with the view
 * model's data for that list.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumChooserViewModel;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumPickerView;

public abstract class ActivityFacebookAlbumChooserBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvFacebookAlbums;

  public FacebookAlbumChooserViewModel mViewModel;

  public FacebookAlbumPickerView mView;

  public ActivityFacebookAlbumChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFacebookAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFacebookAlbums = rvFacebookAlbums;
  }
}
