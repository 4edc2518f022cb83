/*
 * Declares the fields of the own-photo chat row binding: the date view it keeps, and the bindable
 * photo message item and click listener that the implementing subclass binds into the layout.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.PhotoMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatMyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TimeTextView tvMessageDate;

  @Bindable
  public ChatMessageView<PhotoMessage> mItem;

  @Bindable
  public OnChatMessageClickListener mListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The subclass passes
   * 1.
   */
  public ItemChatMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDate = tvMessageDate;
  }
}
