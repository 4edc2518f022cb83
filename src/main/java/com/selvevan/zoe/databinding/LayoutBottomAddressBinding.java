/*
 * Declares the binding for a bottom address layout, holding the map position to show and the
 * callback to run on send; subclasses implement both setters and push the values into the views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LayoutBottomAddressBinding extends ViewDataBinding {
  public LatLng mLatLng;

  public Function0<Unit> mOnSendClick;

  public LayoutBottomAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLatLng(LatLng latLng);

  public abstract void setOnSendClick(Function0<Unit> onSendClick);
}
