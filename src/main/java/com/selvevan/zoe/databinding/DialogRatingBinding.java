/*
 * Declares the rating dialog binding: it exposes the rate button and holds the
 * RatingDialogFragment that handles its click, with setView left for a subclass.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.dialog.RatingDialogFragment;

public abstract class DialogRatingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRate;
    public RatingDialogFragment mView;
    /**
     * Of the three views passed in, only btnRate is kept as a field.
     */
    public DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRate
        , ImageView ivIcon
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRate = btnRate;
    }
    public abstract void setView(@Nullable RatingDialogFragment View);
}
