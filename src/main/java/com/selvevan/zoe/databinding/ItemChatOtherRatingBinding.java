/*
 * Declares the binding base for another user's rating message row, holding the avatar view and the
 * item and listener that the concrete subclass sets through setVariable and reads while binding
 * and handling clicks.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.RatingMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;

public abstract class ItemChatOtherRatingBinding extends ViewDataBinding {
  public final ImageView ivUserIcon;

  public ChatMessageView<RatingMessage> mItem;

  public OnChatMessageClickListener mListener;

  /**
   * Of the three views passed in, only ivUserIcon is kept in a field.
   */
  public ItemChatOtherRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserIcon, LinearLayout llRatingMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
  }
}
