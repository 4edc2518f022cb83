/*
 * Declares the abstract binding for a layout with a filter button. It holds the bindable isPremium
 * flag and click listener that the implementing class writes and binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMySwipesEmptyBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFilter;
    @Bindable
    public Boolean mIsPremium;
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Only buttonFilter is stored. The image view and text views passed in are dropped.
     */
    public LayoutMySwipesEmptyBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button buttonFilter, final ImageView imageView, final TextView tvDescription, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFilter = buttonFilter;
    }
}
