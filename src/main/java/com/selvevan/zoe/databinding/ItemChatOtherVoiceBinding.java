/*
 * Declares the binding shape for another user's voice message row: the item and listener
 * variables, plus three view references filled in through this constructor: the bubble layout, the
 * date view and the user icon.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.VoiceMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatOtherVoiceBinding extends ViewDataBinding {

    public OnChatMessageClickListener mListener;
    public ChatMessageView<VoiceMessage> mItem;

    public ItemChatOtherVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBubble,
        TimeTextView messageDateTv,
        ImageView userIcon) {
        // The local field count tells the base class how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBubble = llBubble;
        this.messageDateTv = messageDateTv;
        this.userIcon = userIcon;
    }

    public final LinearLayout llBubble;
    public final TimeTextView messageDateTv;
    public final ImageView userIcon;
}
