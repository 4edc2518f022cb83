/*
 * Abstract data binding for the social-handles item layout, whose only mapped view is a
 * ComposeView and which declares no bindable variables. The inflate overloads that take no
 * component pass DataBindingUtil's default component on and end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads end in ViewDataBinding.bind and cast the result to this
 * type. Callers reach the ComposeView through the composeView field.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

public abstract class ItemUserDetailSocialHandlesBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public ItemUserDetailSocialHandlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ItemUserDetailSocialHandlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailSocialHandlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailSocialHandlesBinding>inflateInternal(inflater, R.layout.item_user_detail_social_handles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailSocialHandlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailSocialHandlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemUserDetailSocialHandlesBinding>inflateInternal(inflater, R.layout.item_user_detail_social_handles, null, false, component);
  }

  public static ItemUserDetailSocialHandlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailSocialHandlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the social-handles layout.
    return (ItemUserDetailSocialHandlesBinding)bind(component, view, R.layout.item_user_detail_social_handles);
  }
}
