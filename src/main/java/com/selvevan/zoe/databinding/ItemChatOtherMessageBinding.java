/*
 * Base type for the incoming text row binding. It holds three named views (user icon, message text
 * and the TimeTextView date), which a subclass constructor passes in. It also holds the item and
 * listener variables that setVariable assigns and that executeBindings and the click handlers
 * read.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.view.TimeTextView;

@SuppressWarnings("unchecked")
public abstract class ItemChatOtherMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TimeTextView tvMessageDate;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for its observed
     * showSentDate LiveData.
     */
    public ItemChatOtherMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivUserIcon
        , TextView tvMessage
        , TimeTextView tvMessageDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserIcon = ivUserIcon;
        this.tvMessage = tvMessage;
        this.tvMessageDate = tvMessageDate;
    }


    @Nullable
    public com.selvevan.zoe.model.entity.view.ChatMessageView<com.selvevan.zoe.model.entity.view.TextMessage> mItem;
    @Nullable
    public com.selvevan.zoe.ui.chat.OnChatMessageClickListener mListener;
}
