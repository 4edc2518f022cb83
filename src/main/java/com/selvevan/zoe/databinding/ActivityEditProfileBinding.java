/*
 * Holds typed references to the edit-profile screen's views: a LinearLayout root, a fragment
 * container and a tab strip. Both inflate overloads inflate the layout and hand the result to
 * bind, and callers with an already inflated view can call bind directly. bind looks up each
 * required child by id. If one is absent it throws a NullPointerException naming that id, so a
 * layout that drops or renames one of these views fails when binding rather than later.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final TabLayout tabs;

  public ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView mainContainer,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block. Success returns from
    // inside the block, so reaching the code after it means a lookup failed. main_container is
    // checked first, so if both views are missing only main_container is reported.
    missingId: {
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);
      if (mainContainer == null) {
        id = R.id.main_container;
        break missingId;
      }

      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditProfileBinding((LinearLayout) rootView, mainContainer, tabs);
    }
    // getResourceName turns the integer id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
