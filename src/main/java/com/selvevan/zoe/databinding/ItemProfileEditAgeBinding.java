/*
 * Abstract binding for a row driven by an AgeSliderView item, with an abstract nullable setItem
 * for subclasses. The info text view passed in is held in no field.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.AgeSliderView;

public abstract class ItemProfileEditAgeBinding extends ViewDataBinding {
  public AgeSliderView mItem;

  public ItemProfileEditAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AgeSliderView item);
}
