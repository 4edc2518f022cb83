/*
 * Declares the variables for a user photo item: the ZoeUserPhotoView being shown and a click
 * lambda that takes that photo. Subclasses implement setPhoto and setOnClick to store them.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ZoeUserPhotoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LayoutUserDetailPhotoBinding extends ViewDataBinding {

    public Function1<ZoeUserPhotoView,Unit> mOnClick;
    public ZoeUserPhotoView mPhoto;

    public LayoutUserDetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClick(kotlin.jvm.functions.Function1<ZoeUserPhotoView,kotlin.Unit> onClick);

    public abstract void setPhoto(ZoeUserPhotoView photo);

}
