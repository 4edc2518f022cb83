/*
 * Declares what a binding of the sent voice-message row exposes: the bubble layout and date view,
 * taken from the constructor, plus the item and listener variables that ItemChatMyVoiceBindingImpl
 * assigns in setVariable.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.VoiceMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatMyVoiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBubble;
    @NonNull
    public final TimeTextView messageDateTv;
    /**
     * Both start null and stay null until setVariable assigns them.
     */
    public ChatMessageView<VoiceMessage> mItem;
    public OnChatMessageClickListener mListener;

    public ItemChatMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBubble
        , TimeTextView messageDateTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBubble = llBubble;
        this.messageDateTv = messageDateTv;
    }
}
