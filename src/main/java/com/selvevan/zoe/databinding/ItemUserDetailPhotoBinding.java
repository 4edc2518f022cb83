/*
 * Abstract data binding for the user-detail photo item layout. It holds the badge text views, the
 * lock image and the private-photo texts, plus the bound UserPhotoView item. Each inflate overload
 * that takes no component passes DataBindingUtil's default component to its deprecated sibling,
 * which calls ViewDataBinding.inflateInternal with this layout id. The bind overloads are chained
 * the same way through ViewDataBinding.bind. The generated subclass implements setItem and turns
 * the item into view state.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.UserPhotoView;

public abstract class ItemUserDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeDislike;

  @NonNull
  public final TextView badgeLike;

  @NonNull
  public final TextView badgeMatch;

  @NonNull
  public final TextView badgePowermessage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvPrivateDescription;

  @NonNull
  public final TextView tvPrivateHeadline;

  /**
   * Last value given to setItem, returned by getItem and read by the subclass when bindings run.
   * It is null until set.
   */
  @Bindable
  protected UserPhotoView mItem;

  public ItemUserDetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeDislike, TextView badgeLike, TextView badgeMatch, TextView badgePowermessage,
      ImageView ivLock, TextView tvPrivateDescription, TextView tvPrivateHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDislike = badgeDislike;
    this.badgeLike = badgeLike;
    this.badgeMatch = badgeMatch;
    this.badgePowermessage = badgePowermessage;
    this.ivLock = ivLock;
    this.tvPrivateDescription = tvPrivateDescription;
    this.tvPrivateHeadline = tvPrivateHeadline;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass and not during this call.
   */
  public abstract void setItem(@Nullable UserPhotoView item);

  @Nullable
  public UserPhotoView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailPhotoBinding>inflateInternal(inflater, R.layout.item_user_detail_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view comes back detached and the caller must
    // place it.
    return ViewDataBinding.<ItemUserDetailPhotoBinding>inflateInternal(inflater, R.layout.item_user_detail_photo, null, false, component);
  }

  public static ItemUserDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ItemUserDetailPhotoBinding)bind(component, view, R.layout.item_user_detail_photo);
  }
}
