/*
 * Abstract base for the match dialog binding. It keeps references to two buttons, two photos, two
 * name labels and a KonfettiView from the layout, and declares setView and setViewModel for a
 * subclass to implement, so a MatchDialogView and a MatchDialogViewModel can be bound.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class DialogMatchBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChat;
    @NonNull
    public final Button btnLater;
    @NonNull
    public final ImageView ivMyPhoto;
    @NonNull
    public final ImageView ivOtherPhoto;
    @NonNull
    public final TextView tvMyName;
    @NonNull
    public final TextView tvOtherName;
    @NonNull
    public final KonfettiView vKonfetti;
    /**
     * Filled by the subclass setters; both start null, so code that reads them must cope with a
     * missing view or view model.
     */
    public com.selvevan.zoe.ui.dialog.MatchDialogView mView;
    public com.selvevan.zoe.ui.dialog.MatchDialogViewModel mViewModel;

    public DialogMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnChat
            , Button btnLater
            , ImageView ivMyPhoto
            , ImageView ivOtherPhoto
            , TextView tvTitle
            , TextView tvMyName
            , TextView tvOtherName
            , TextView tvSubtitle
            , KonfettiView vKonfetti
    ) {
        // The local field count tells the base binding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.btnLater = btnLater;
        this.ivMyPhoto = ivMyPhoto;
        this.ivOtherPhoto = ivOtherPhoto;
        this.tvMyName = tvMyName;
        this.tvOtherName = tvOtherName;
        this.vKonfetti = vKonfetti;
    }

    public abstract void setView(@Nullable com.selvevan.zoe.ui.dialog.MatchDialogView view);

    public abstract void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.MatchDialogViewModel viewModel);

}
