package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.chat.ChatView;
import com.selvevan.zoe.ui.chat.ChatViewModel;
import com.selvevan.zoe.ui.view.AmplitudeView;
import com.selvevan.zoe.ui.view.StateWrapperView;

/**
 * Holds the chat screen's views as final fields, plus viewModel and view variables that start out
 * null.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

  @NonNull
  public final AmplitudeView amplitudeView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etGiphySearch;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibGiphy;

  @NonNull
  public final ImageButton ibLocation;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final ImageButton ibStickers;

  @NonNull
  public final ImageButton ibText;

  @NonNull
  public final ImageButton ibVideo;

  @NonNull
  public final ImageButton ibVoice;

  @NonNull
  public final ImageView ivGiphyLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout llStickers;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ProgressBar pbVoice;

  @NonNull
  public final RecyclerView rvGiphy;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final StateWrapperView stateful;

  /**
   * Plain public field: assigning it directly schedules no rebind, unlike setting the variable
   * through setVariable.
   */
  public ChatViewModel mViewModel;

  public ChatView mView;

  /**
   * Barrier, divider and guideline are accepted but not stored, so no field exposes them. Each
   * stored view is marked non-null, so a view must be passed for every one of them.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmplitudeView amplitudeView, Barrier barrier, View divider, ConstraintLayout clRoot,
      EditText etGiphySearch, EditText etMessageInput, FrameLayout flRecord, Guideline guideline,
      ImageButton ibCamera, ImageButton ibGiphy, ImageButton ibLocation, ImageButton ibSend,
      ImageButton ibStickers, ImageButton ibText, ImageButton ibVideo, ImageButton ibVoice,
      ImageView ivGiphyLogo, ImageView ivSearch, FrameLayout llStickers, LinearLayout llVoice,
      ProgressBar pbVoice, RecyclerView rvGiphy, RecyclerView rvMessages, RecyclerView rvStickers,
      StateWrapperView stateful) {
    // The local field count is how many observable fields this binding can register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.amplitudeView = amplitudeView;
    this.clRoot = clRoot;
    this.etGiphySearch = etGiphySearch;
    this.etMessageInput = etMessageInput;
    this.flRecord = flRecord;
    this.ibCamera = ibCamera;
    this.ibGiphy = ibGiphy;
    this.ibLocation = ibLocation;
    this.ibSend = ibSend;
    this.ibStickers = ibStickers;
    this.ibText = ibText;
    this.ibVideo = ibVideo;
    this.ibVoice = ibVoice;
    this.ivGiphyLogo = ivGiphyLogo;
    this.ivSearch = ivSearch;
    this.llStickers = llStickers;
    this.llVoice = llVoice;
    this.pbVoice = pbVoice;
    this.rvGiphy = rvGiphy;
    this.rvMessages = rvMessages;
    this.rvStickers = rvStickers;
    this.stateful = stateful;
  }
}
