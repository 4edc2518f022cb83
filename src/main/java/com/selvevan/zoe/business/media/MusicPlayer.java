/*
 * Abstract base on top of StreamingPlayer that tears down playback when the lifecycle stop event
 * arrives. Subclasses supply load and configure. resetPlayer stops a given handle, calls configure
 * again and resets the inherited MediaPlayer. onStop then also releases that MediaPlayer and drops
 * it.
 */
package com.selvevan.zoe.business.media;

import android.app.Application;
import android.media.MediaPlayer;

import unnamed.CompletionCallback;
import unnamed.ErrorCallback;
import unnamed.LifecycleEvent;
import unnamed.LifecycleObserver;
import unnamed.OnLifecycleEvent;
import unnamed.PlayerHandle;
import unnamed.PreparedCallback;
import unnamed.StreamingPlayer;

public abstract class MusicPlayer extends StreamingPlayer implements LifecycleObserver {
    public final Application application;
    public PlayerHandle player2;
    public final CompletionCallback completionListener;
    public final ErrorCallback errorListener;
    public final PreparedCallback preparedListener;



    public abstract boolean load(Application ctx);

    /**
     * Order matters: the handle is stopped and cleared first, then configure runs and its int
     * result is ignored, then the MediaPlayer is reset if there is one.
     */
    public final void resetPlayer(PlayerHandle player2) {
        if (player2 != null) {
            player2.stop();
        }

        this.player2 = null;
        configure(this.application);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

    }

    public MusicPlayer(Application application) {
        this.application = application;
        // Each listener is built with this player and 0, once per instance.
        this.completionListener = new CompletionCallback(this, 0);
        this.errorListener = new ErrorCallback(this, 0);
        this.preparedListener = new PreparedCallback(this, 0);
    }


    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    public final void onStop() {
        // Reset before release, then the field is nulled. Later resetPlayer calls find no
        // MediaPlayer and skip the reset.
        this.resetPlayer(this.player2);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        this.mediaPlayer = null;
    }

    public abstract int configure(Application ctx);
}
