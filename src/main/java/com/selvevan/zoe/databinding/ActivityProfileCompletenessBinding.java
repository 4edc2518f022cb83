/*
 * Declares the binding for the profile completeness screen. It holds one RecyclerView plus the
 * bindable ProfileCompletenessView and ProfileCompletenessViewModel that a subclass binds to it.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.preferences.ProfileCompletenessView;
import com.selvevan.zoe.ui.preferences.ProfileCompletenessViewModel;

public abstract class ActivityProfileCompletenessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public ProfileCompletenessView mView;

  @Bindable
  public ProfileCompletenessViewModel mViewModel;

  /**
   * The recycler is found by the subclass and passed in, and the field count goes to
   * ViewDataBinding.
   */
  public ActivityProfileCompletenessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
