/*
 * Declares a tooltip layout binding with one bindable text and its bottom arrow image as a final
 * field; setText is left to implementations.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TooltipLayoutBinding extends ViewDataBinding  {

    @Bindable
    public String mText;

    /**
     * The arrow view arrives already cast from a subclass's bindings array.
     */
    public TooltipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomArrow = bottomArrow;
    }

    public final ImageView bottomArrow;

    public abstract void setText(@Nullable String Text);

}
