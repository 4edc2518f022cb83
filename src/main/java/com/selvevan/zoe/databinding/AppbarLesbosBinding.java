/*
 * Binds the app bar layout, whose root is an AppBarLayout that is also exposed as the abl field,
 * plus its toolbar. The inflate overloads inflate the layout and pass it to bind. bind needs only
 * one child lookup: when the toolbar is missing it throws a NullPointerException naming the
 * toolbar id.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;

public final class AppbarLesbosBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final MaterialToolbar toolbar;

  public AppbarLesbosBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout abl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.abl = abl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarLesbosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarLesbosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.appbar_lesbos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarLesbosBinding bind(@NonNull View rootView) {
    // The root itself doubles as abl, so rootView and abl refer to the same object. A root that is
    // not an AppBarLayout throws ClassCastException.
    AppBarLayout abl = (AppBarLayout) rootView;

    // The toolbar is the only child that must exist; its absence ends in the exception below.
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      int id = R.id.toolbar;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppbarLesbosBinding((AppBarLayout) rootView, abl, toolbar);
  }
}
