/*
 * Abstract base for a freeze screen's binding. A subclass constructor passes in two buttons, an
 * image, three text views and a guideline, and the buttons, image and text views are kept as
 * public fields. The data shown is an EmptyView.Freeze held in the bindable mItem. setItem is
 * abstract, so storing the item and binding its fields to the views happen in the subclass.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.EmptyView;

public abstract class ActivityFreezeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPrimary;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvUserId;
    @Bindable
    public EmptyView.Freeze mItem;

    public ActivityFreezeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnPrimary, Button btnSecondary, Guideline guideline, ImageView imageView3
            , TextView tvDescription, TextView tvHeadline, TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.imageView3 = imageView3;
        this.tvDescription = tvDescription;
        this.tvHeadline = tvHeadline;
        this.tvUserId = tvUserId;
    }

    public abstract void setItem(@Nullable EmptyView.Freeze item);

}
