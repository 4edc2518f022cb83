/*
 * Declares the binding for the bottom about part of a profile card. It holds the name, age and
 * about text views and the likesMe image, plus the CardView shown and the OnCardClickListener it
 * uses. Subclasses implement setCard and setListener to store these values and bind them.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.CardView;
import com.selvevan.zoe.ui.binding.OnCardClickListener;

public abstract class LayoutItemCardProfileBottomAboutBinding extends ViewDataBinding {
  public final TextView itemAbout;

  public final TextView itemAge;

  public final TextView itemName;

  public final ImageView likesMe;

  public CardView mCard;

  public OnCardClickListener mListener;

  public LayoutItemCardProfileBottomAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemAbout, TextView itemAge, ImageView itemLocation,
      TextView itemName, ImageView likesMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAbout = itemAbout;
    this.itemAge = itemAge;
    this.itemName = itemName;
    this.likesMe = likesMe;
  }

  public abstract void setCard(CardView card);

  public abstract void setListener(OnCardClickListener listener);
}
