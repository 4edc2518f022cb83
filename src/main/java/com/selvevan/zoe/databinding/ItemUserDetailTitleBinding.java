/*
 * Declares the view holder for a user detail title row. It holds five TextViews for about, age,
 * location, name and the verified mark, plus the mItem title the row shows. Subclasses fill mItem
 * and push its values into these views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.UserDetailItemView;

public abstract class ItemUserDetailTitleBinding extends ViewDataBinding {
  public final TextView tvAbout;

  public final TextView tvAge;

  public final TextView tvLocation;

  public final TextView tvName;

  public final TextView tvVerified;

  public UserDetailItemView.Title mItem;

  public ItemUserDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbout, TextView tvAge, TextView tvLocation, TextView tvName, TextView tvVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvVerified = tvVerified;
  }
}
