/*
 * Base type for the incoming photo row binding. It keeps the TimeTextView for the sent date, which
 * a subclass constructor passes in, and the item and listener variables, which stay null until
 * assigned.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.view.TimeTextView;

@SuppressWarnings("unchecked")
public abstract class ItemChatOtherPhotoBinding extends ViewDataBinding {

    @NonNull
    public final TimeTextView tvMessageDate;

    public ItemChatOtherPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimeTextView tvMessageDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageDate = tvMessageDate;
    }


    @Nullable
    public com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.PhotoMessage> mItem;
    @Nullable
    public com.selvevan.zoe.ui.chat.OnChatMessageClickListener mListener;
}
