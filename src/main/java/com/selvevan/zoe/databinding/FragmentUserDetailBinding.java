/*
 * Declares the data-binding contract for the user detail layout. It exposes the layout's views as
 * public fields and holds two bindable variables, a UserDetailView and a UserDetailViewModel.
 * Their setters are abstract, so a subclass decides how a new value marks bindings dirty and
 * schedules a rebind. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads delegate to
 * ViewDataBinding, which creates the concrete binding for the fragment_user_detail layout.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.profile.UserDetailView;
import com.selvevan.zoe.ui.profile.UserDetailViewModel;
import com.selvevan.zoe.ui.view.ViewPagerIndicators;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnKey;

  @NonNull
  public final FrameLayout btnLike;

  @NonNull
  public final FrameLayout btnPass;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final LinearLayout likesButtons;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final ComposeView profileActionButton;

  @NonNull
  public final View reportDivider;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ViewPager vpPhotos;

  @NonNull
  public final ViewPagerIndicators vpiPhotos;

  /**
   * Supplies the click handlers and adapters the layout reads. It is protected so the subclass's
   * setView can store it directly.
   */
  @Bindable
  protected UserDetailView mView;

  /**
   * Source of the observable data (photo index, state, profile) the layout displays. It is written
   * only through the subclass's setViewModel.
   */
  @Bindable
  protected UserDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 3, one for each LiveData it registers.
   */
  public FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnKey, FrameLayout btnLike, FrameLayout btnPass, Button btnReport,
      LinearLayout likesButtons, NestedScrollView mainNestedScrollView,
      ComposeView profileActionButton, View reportDivider, RecyclerView rvInfo, ViewPager vpPhotos,
      ViewPagerIndicators vpiPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKey = btnKey;
    this.btnLike = btnLike;
    this.btnPass = btnPass;
    this.btnReport = btnReport;
    this.likesButtons = likesButtons;
    this.mainNestedScrollView = mainNestedScrollView;
    this.profileActionButton = profileActionButton;
    this.reportDivider = reportDivider;
    this.rvInfo = rvInfo;
    this.vpPhotos = vpPhotos;
    this.vpiPhotos = vpiPhotos;
  }

  @Nullable
  public UserDetailView getView() {
    return mView;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; reading it back
   * through getView returns the stored reference.
   */
  public abstract void setView(@Nullable UserDetailView view);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_user_detail layout and builds the binding generated
    // for it, honoring root and attachToRoot.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  public static FragmentUserDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view; unlike the inflate overloads, no @NonNull is declared on the
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_user_detail layout id mapping to a subclass of this binding.
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }
}
