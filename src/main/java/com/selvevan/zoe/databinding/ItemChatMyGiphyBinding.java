/*
 * Abstract binding base for a Giphy chat message row: it exposes the sent-date view and holds the
 * message item and click listener, which the implementing class reads when binding and when a
 * click arrives.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.GiphyMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatMyGiphyBinding extends ViewDataBinding {
    /**
     * Date view at binding slot 2, passed in by the implementing class constructor.
     */
    public final TimeTextView tvMessageDate;

    public ItemChatMyGiphyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimeTextView tvMessageDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageDate = tvMessageDate;
    }

    @Nullable
    public ChatMessageView<GiphyMessage> mItem;
    @Nullable
    public OnChatMessageClickListener mListener;
}
