/*
 * Base binding for the travel location screen that holds the view model variable; the fragment
 * container passed to the constructor is not kept.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selvevan.zoe.ui.location.TravelLocationViewModel;

public abstract class ActivityTravelLocationBinding extends ViewDataBinding {
  public TravelLocationViewModel mViewModel;

  public ActivityTravelLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView travelLocationFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
