/*
 * Exposes the SimpleExoPlayer instance that a video preview binds to.
 */
package com.selvevan.zoe.ui.chat.media;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface PreviewVideoView {

    SimpleExoPlayer getVideoPlayer();

}
