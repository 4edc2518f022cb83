/*
 * Abstract binding for a subscription option row driven by four nullable values: a selected flag
 * and three strings for month price, month count and total price. Each value has an abstract
 * setter for subclasses.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  public Boolean mSelected;

  public String mMonthPrice;

  public String mMonths;

  public String mTotalPrice;

  public ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setMonthPrice(@Nullable String monthPrice);

  public abstract void setMonths(@Nullable String months);

  public abstract void setTotalPrice(@Nullable String totalPrice);
}
