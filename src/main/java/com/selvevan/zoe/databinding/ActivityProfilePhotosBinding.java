/*
 * Declares the binding for the profile photos screen. It holds two RecyclerViews, one for private
 * and one for public photos, plus the bindable ProfilePhotosView and ProfilePhotosViewModel that a
 * subclass binds into them.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.preferences.ProfilePhotosView;
import com.selvevan.zoe.ui.preferences.ProfilePhotosViewModel;

public abstract class ActivityProfilePhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrivate;

  @NonNull
  public final RecyclerView rvPublic;

  @Bindable
  public ProfilePhotosView mView;

  @Bindable
  public ProfilePhotosViewModel mViewModel;

  /**
   * The subclass passes in the views it found. Only the two recyclers are kept as fields, and the
   * field count goes to the base class.
   */
  public ActivityProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrivate, RecyclerView rvPublic, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrivate = rvPrivate;
    this.rvPublic = rvPublic;
  }
}
