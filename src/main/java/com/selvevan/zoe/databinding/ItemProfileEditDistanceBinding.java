/*
 * Abstract binding for a row driven by a DistanceSliderView item, with an abstract nullable
 * setItem for subclasses. The distance info text view passed in is held in no field.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.DistanceSliderView;

public abstract class ItemProfileEditDistanceBinding extends ViewDataBinding {
  public DistanceSliderView mItem;

  public ItemProfileEditDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDistanceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DistanceSliderView item);
}
