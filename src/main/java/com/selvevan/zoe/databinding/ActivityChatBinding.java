package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.view.StateWrapperView;

/**
 * Holds the chat screen's views as final fields: the toolbar, messages, input and dialogs are
 * Compose views inside the state wrapper, which shows the empty state in place of the messages.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

  @NonNull
  public final ComposeView dialogsComposeView;

  @NonNull
  public final ComposeView inputComposeView;

  @NonNull
  public final ComposeView messagesComposeView;

  @NonNull
  public final StateWrapperView stateful;

  @NonNull
  public final ComposeView toolbarComposeView;

  /**
   * Each stored view is marked non-null, so a view must be passed for every one of them.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView dialogsComposeView, ComposeView inputComposeView, ComposeView messagesComposeView,
      StateWrapperView stateful, ComposeView toolbarComposeView) {
    // The local field count is how many observable fields this binding can register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogsComposeView = dialogsComposeView;
    this.inputComposeView = inputComposeView;
    this.messagesComposeView = messagesComposeView;
    this.stateful = stateful;
    this.toolbarComposeView = toolbarComposeView;
  }
}
