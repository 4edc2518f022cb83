/*
 * Holds what bindings of this row share: the tvMessageDate view passed to the constructor, and
 * three variables (the message item, the click listener and an enabled flag), each null until
 * assigned.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.GiphyMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatOtherGiphyBinding extends ViewDataBinding {
    @NonNull
    public final TimeTextView tvMessageDate;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mIsGiphyEnabled;
    public ChatMessageView<GiphyMessage> mItem;
    public OnChatMessageClickListener mListener;

    public ItemChatOtherGiphyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimeTextView tvMessageDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageDate = tvMessageDate;
    }
}
