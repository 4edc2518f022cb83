/*
 * Abstract base for a conversation list row that holds the ten views the layout binds and three
 * @Bindable variables: a Conversation item, an OnItemClickListener and a user id string. The view
 * fields are final and non-null, fixed when the binding is built, while the three variables stay
 * null until set.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.Conversation;
import com.selvevan.zoe.ui.binding.OnItemClickListener;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAdminBadge;

  @NonNull
  public final TextView tvMatchLeft;

  @NonNull
  public final TextView tvMatchRight;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSentDate;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  public Conversation mItem;

  @Bindable
  public OnItemClickListener mListener;

  @Bindable
  public String mUserId;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields that will be
   * registered; the ten view references are stored as given.
   */
  public ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivNewMessage, ImageView ivOnline, ImageView ivPhoto,
      TextView tvAdminBadge, TextView tvMatchLeft, TextView tvMatchRight, TextView tvMessage,
      TextView tvSentDate, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNewMessage = ivNewMessage;
    this.ivOnline = ivOnline;
    this.ivPhoto = ivPhoto;
    this.tvAdminBadge = tvAdminBadge;
    this.tvMatchLeft = tvMatchLeft;
    this.tvMatchRight = tvMatchRight;
    this.tvMessage = tvMessage;
    this.tvSentDate = tvSentDate;
    this.tvUsername = tvUsername;
  }
}
