/*
 * Declares the binding shape for another user's video message row: the item and listener variables
 * the row reads, plus the date view that ItemChatOtherVideoBindingImpl fills in.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.VideoMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatOtherVideoBinding extends ViewDataBinding {

    public OnChatMessageClickListener mListener;
    public ChatMessageView<VideoMessage> mItem;
    public final TimeTextView messageDateTv;

    public ItemChatOtherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TimeTextView messageDateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageDateTv = messageDateTv;
    }
}
