/*
 * Abstract base for a feed list row that stores the five views the layout binds, including a
 * RelativeTimeTextView for the sent date, plus a @Bindable FeedView item and OnItemClickListener,
 * both null until set.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.FeedView;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.view.RelativeTimeTextView;

public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeTimeTextView tvSentDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FeedView mItem;

  @Bindable
  public OnItemClickListener mListener;

  /**
   * The five view references are final, so they are assigned once here and cannot be replaced
   * afterwards; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBell, ImageView ivIcon, RelativeTimeTextView tvSentDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBell = ivBell;
    this.ivIcon = ivIcon;
    this.tvSentDate = tvSentDate;
    this.tvTitle = tvTitle;
  }
}
