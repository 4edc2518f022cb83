/*
 * Holds the tooltip's FrameLayout and its three bound values (a click lambda, a count and a show
 * flag), which the implementing subclass sets through setVariable.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LayoutTooltipBinding extends ViewDataBinding {

    public Function0<Unit> mOnClick;
    public final FrameLayout flTooltip;
    public Integer mCount;
    public Boolean mShow;

    public LayoutTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTooltip = flTooltip;
    }

}
