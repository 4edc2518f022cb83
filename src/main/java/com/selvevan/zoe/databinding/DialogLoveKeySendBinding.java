/*
 * Abstract base for the love-key send dialog binding. It holds references to six views of the
 * layout and to the view and view-model objects, and leaves setView and setViewModel to a
 * subclass, which stores the objects and schedules a rebind.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogLoveKeySendBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView ivProfilePhoto;
    @NonNull
    public final Group outOfMessages;
    @NonNull
    public final Group sendMessage;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass setters and read by the subclass when binding views and handling
     * clicks; both stay null until set.
     */
    public com.selvevan.zoe.ui.dialog.SendLoveKeyDialogView mView;
    public com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel mViewModel;

    public DialogLoveKeySendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnClose
            , ImageView ivKey
            , ImageView ivProfilePhoto
            , LinearLayout llMessageInput
            , Group outOfMessages
            , Group sendMessage
            , TextInputLayout tilMessage
            , TextView tvCountdown
            , TextView tvName
            , TextView tvRenewTime
            , TextView tvSendMessage
            , TextView tvTitle
    ) {
        // The local field count tells the base binding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivProfilePhoto = ivProfilePhoto;
        this.outOfMessages = outOfMessages;
        this.sendMessage = sendMessage;
        this.tvCountdown = tvCountdown;
        this.tvName = tvName;
    }

    public abstract void setView(@Nullable com.selvevan.zoe.ui.dialog.SendLoveKeyDialogView view);

    public abstract void setViewModel(@Nullable com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel viewModel);

}
