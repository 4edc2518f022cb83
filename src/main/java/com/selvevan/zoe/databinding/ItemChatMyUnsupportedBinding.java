/*
 * Declares the fields of the own chat row binding for UnknownMessage items: the date view it keeps
 * as a field, plus the bindable item and click listener. Its constructor also takes the row's
 * message TextView from the implementing subclass.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.UnknownMessage;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.view.TimeTextView;

public abstract class ItemChatMyUnsupportedBinding extends ViewDataBinding {
  @NonNull
  public final TimeTextView tvMessageDate;

  @Bindable
  public ChatMessageView<UnknownMessage> mItem;

  @Bindable
  public OnChatMessageClickListener mListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The subclass passes
   * 1.
   */
  public ItemChatMyUnsupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage, TimeTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDate = tvMessageDate;
  }
}
