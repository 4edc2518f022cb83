/*
 * Base type for the dashboard screen's binding. It keeps the tab layout as a field and holds the
 * view and view model variables that the implementation sets through setVariable.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.ui.DashboardView;
import com.selvevan.zoe.ui.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabs;

  /**
   * Only the view model is read on rebind; its likesSwitch is handed to the included switch
   * layout.
   */
  public DashboardViewModel mViewModel;

  public DashboardView mView;

  public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView mainContainer, TabItem tabChat, TabItem tabFeed,
      TabItem tabHistory, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }
}
