/*
 * Base binding for a dialog layout with two buttons, a profile photo and two text views. Bindable
 * LoveKeyDialogView and LoveKeyDialogViewModel fields hold what a subclass binds into those views
 * through the abstract setters.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.dialog.LoveKeyDialogView;
import com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel;

public abstract class DialogLoveKeyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPremiumAll;

    @NonNull
    public final Button btnPremiumGo;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @Bindable
    public LoveKeyDialogView mView;

    @Bindable
    public LoveKeyDialogViewModel mViewModel;

    public DialogLoveKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPremiumAll, Button btnPremiumGo, ImageView ivProfilePhoto, TextView tvMessage,
        TextView tvName) {
        // The views arrive already located and cast; _localFieldCount tells the base class how
        // many observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPremiumAll = btnPremiumAll;
        this.btnPremiumGo = btnPremiumGo;
        this.ivProfilePhoto = ivProfilePhoto;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    /**
     * Both setters accept null, which leaves the matching bindable field empty.
     */
    public abstract void setView(@Nullable LoveKeyDialogView view);

    public abstract void setViewModel(@Nullable LoveKeyDialogViewModel viewModel);
}
