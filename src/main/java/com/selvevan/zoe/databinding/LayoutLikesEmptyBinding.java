/*
 * Declares the abstract binding for a layout with a confirm button and a description text. It
 * holds the bindable isPremium flag and click listener, which the implementing class writes and
 * binds to the views.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLikesEmptyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @Bindable
    public Boolean mIsPremium;
    @Bindable
    public View.OnClickListener mListener;
    @NonNull
    public final TextView tvDescription;

    /**
     * The ImageView and the second TextView are accepted but not stored, so only btnConfirm and
     * tvDescription are reachable as fields.
     */
    public LayoutLikesEmptyBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button btnConfirm, final ImageView imageView, final TextView tvDescription, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvDescription = tvDescription;
    }
}
