/*
 * Declares the views and variables of a profile card's bottom section that shows location: age,
 * city, name and a likes-me icon, with the card and a click listener as bound variables. A
 * subclass fills these fields and implements the setters that trigger rebinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.CardView;
import com.selvevan.zoe.ui.binding.OnCardClickListener;

public abstract class LayoutItemCardProfileBottomLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAge;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView likesMe;

  /**
   * The current card. It is written by the subclass setter and read during binding and on click.
   */
  public CardView mCard;

  /**
   * Read when a click happens, not while binding the views.
   */
  public OnCardClickListener mListener;

  public LayoutItemCardProfileBottomLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemAge, TextView itemCity, ImageView itemInfo,
      TextView itemName, ImageView likesMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAge = itemAge;
    this.itemCity = itemCity;
    this.itemName = itemName;
    this.likesMe = likesMe;
  }

  public abstract void setCard(@Nullable CardView card);

  public abstract void setListener(@Nullable OnCardClickListener listener);

}
