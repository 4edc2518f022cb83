package com.selvevan.zoe.ui.chat.media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityPreviewVideoBinding;
import com.selvevan.zoe.ui.chat.media.base.PreviewSnapActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.PreviewPlayerListener;

/**
 * Plays the view model's video url as one media item on the activity_preview_video layout. Playback
 * is set up and started in onCreate, and the player is released in onDestroy. A view-once video
 * counts as viewed once it is ready to play, and the preview closes when it has played.
 */
public final class PreviewVideoActivity extends PreviewSnapActivity<PreviewVideoViewModel, ActivityPreviewVideoBinding> implements PreviewVideoView {
    public static final int INITIAL_WINDOW_INDEX;
    public final Lazy player;
    public final Lazy viewModel;

    static {
        INITIAL_WINDOW_INDEX = 0;
    }

    public PreviewVideoActivity() {
        super(R.layout.activity_preview_video);
        player = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new SimpleExoPlayer.Builder(this).build());
        // The view model reads the video, the user and the other user from this activity's extras.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PreviewVideoViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final PreviewVideoViewModel model = getViewModel();
        final SimpleExoPlayer exoPlayer = getVideoPlayer();
        // The listener shows the player once it is ready (a snap is viewed from then on) and closes a
        // snap when it has played.
        exoPlayer.addListener(new PreviewPlayerListener(this));
        // Uri.parse never validates its input, so a malformed videoUrl is not rejected here.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(model.getUrl())));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getVideoPlayer().release();
    }

    @Override
    public final SimpleExoPlayer getVideoPlayer() {
        return (SimpleExoPlayer) player.getValue();
    }

    @Override
    public final PreviewVideoViewModel getViewModel() {
        return (PreviewVideoViewModel) viewModel.getValue();
    }

    /**
     * This screen observes nothing from its view model: the player's states drive it.
     */
    @Override
    public final void observe() {
    }
}
