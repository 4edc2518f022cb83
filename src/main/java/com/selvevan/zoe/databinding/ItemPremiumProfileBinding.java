/*
 * Abstract binding for one premium-feature row. It keeps the layout's description and feature-name
 * text views, and a PremiumItemView slot for the item shown. The Guideline passed to the
 * constructor is held in no field.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.PremiumItemView;

public abstract class ItemPremiumProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeatureName;

  /**
   * Item slot for the row; it stays null until it is assigned.
   */
  public PremiumItemView mItem;

  public ItemPremiumProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline clImage, TextView tvDescription, TextView tvFeatureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvFeatureName = tvFeatureName;
  }
}
