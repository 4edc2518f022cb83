/*
 * Declares the two bindable variables its implementation works with: a click handler that takes a
 * user photo, and the photo handed to it; no views are exposed as fields.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ZoeUserPhotoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LayoutUserDetailShowMoreInstagramBinding extends ViewDataBinding  {

    @Bindable
    public Function1<ZoeUserPhotoView, Unit> mOnClick;
    @Bindable
    public ZoeUserPhotoView mPhoto;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
     */
    public LayoutUserDetailShowMoreInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
