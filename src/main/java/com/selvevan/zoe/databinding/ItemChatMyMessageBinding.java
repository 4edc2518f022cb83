/*
 * Abstract binding base for a text chat message row. It exposes the message text view and the
 * sent-date view, and it holds the text message item and the click listener that the implementing
 * class binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.TextMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatMyMessageBinding extends ViewDataBinding {
    /**
     * Both views are passed in through the constructor and stay fixed for the life of the binding.
     */
    public final TextView messageTv;
    public final TimeTextView tvMessageDate;

    public ItemChatMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageTv
        , TimeTextView tvMessageDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
        this.tvMessageDate = tvMessageDate;
    }

    @Nullable
    public ChatMessageView<TextMessage> mItem;
    @Nullable
    public OnChatMessageClickListener mListener;
}
