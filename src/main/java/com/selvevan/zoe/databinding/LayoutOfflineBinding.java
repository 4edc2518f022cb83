/*
 * Declares the abstract binding for the offline layout, holding its filter button and the bindable
 * click listener. It also offers a static factory that inflates the layout without a parent.
 */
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

public abstract class LayoutOfflineBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFilter;
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Only buttonFilter is kept. The ImageView and both TextViews are accepted and dropped.
     */
    public LayoutOfflineBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button buttonFilter, final ImageView imageView, final TextView textView, final TextView tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFilter = buttonFilter;
    }

    @NonNull
    public static LayoutOfflineBinding inflate(@NonNull final LayoutInflater inflater) {
        // It passes a null parent with attachToParent set to false, so the caller adds the
        // returned root view itself. The cast relies on this layout producing a
        // LayoutOfflineBinding.
        return (LayoutOfflineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_offline, null, false, DataBindingUtil.getDefaultComponent());
    }
}
