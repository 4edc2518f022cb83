/*
 * Declares the binding base for another user's message of an unsupported type, keeping the avatar
 * and sent-date views and the item and listener that a subclass sets and binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.UnknownMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatOtherUnsupportedBinding extends ViewDataBinding {
  public final ImageView ivUserIcon;

  public final TimeTextView tvMessageDate;

  public ChatMessageView<UnknownMessage> mItem;

  public OnChatMessageClickListener mListener;

  /**
   * Of the three views passed in, only the avatar and the date view are stored in fields; the item
   * and listener start out null until they are set.
   */
  public ItemChatOtherUnsupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserIcon, TextView tvMessage,
      TimeTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvMessageDate = tvMessageDate;
  }
}
