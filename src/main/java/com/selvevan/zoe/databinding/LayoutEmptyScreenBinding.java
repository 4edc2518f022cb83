/*
 * Declares the binding for the generic empty screen: two buttons, a headline and a description,
 * plus the EmptyView item that configures them through setItem.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.EmptyView;

public abstract class LayoutEmptyScreenBinding extends ViewDataBinding {
  public final Button btnPrimary;

  public final Button btnSecondary;

  public final TextView tvDescription;

  public final TextView tvHeadline;

  public EmptyView mItem;

  public LayoutEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, Guideline guidelineMiddle, TextView tvDescription,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  public abstract void setItem(EmptyView item);

  /**
   * Inflates R.layout.layout_empty_screen with no parent and without attaching, using the default
   * binding component; the caller must add the root view to a parent itself, and with no parent
   * the root's layout parameters from the layout are not applied.
   */
  public static LayoutEmptyScreenBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_empty_screen, null, false, DataBindingUtil.getDefaultComponent());
  }
}
