/*
 * Declares the binding for the video preview screen. It holds an ExoPlayer PlayerView and the
 * bindable PreviewVideoView and PreviewVideoViewModel that a subclass sets and binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selvevan.zoe.ui.chat.media.PreviewVideoView;
import com.selvevan.zoe.ui.chat.media.PreviewVideoViewModel;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView player;

  @Bindable
  public PreviewVideoView mView;

  @Bindable
  public PreviewVideoViewModel mViewModel;

  /**
   * The player view is passed in already located, and the base class gets the field count.
   */
  public ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}
