package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.R;

/**
 * Base binding for the error layout. Of the views passed in, only btnConfirm is kept.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @Bindable
    public View.OnClickListener mListener;

    public LayoutErrorBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button btnConfirm, final ImageView imageView, final TextView tvDescription, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    /**
     * Inflates layout_error with no parent and without attaching it, using the default binding
     * component.
     */
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        return (LayoutErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error, null, false, DataBindingUtil.getDefaultComponent());
    }
}
