/*
 * Declares the binding base for another user's sticker message row, holding the avatar and
 * sent-date views plus the item and listener that the concrete subclass sets and binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.StickerMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatOtherStickerBinding extends ViewDataBinding {
  public final ImageView ivUserIcon;

  public final TimeTextView tvMessageDate;

  public ChatMessageView<StickerMessage> mItem;

  public OnChatMessageClickListener mListener;

  /**
   * Both views arrive already found by the subclass from its mapped view array.
   */
  public ItemChatOtherStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserIcon, TimeTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvMessageDate = tvMessageDate;
  }
}
