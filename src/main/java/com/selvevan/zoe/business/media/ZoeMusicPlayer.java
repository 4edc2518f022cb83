/*
 * Song playback contract that is also a LifecycleObserver, so an implementation can be registered
 * on a lifecycle owner.
 */
package com.selvevan.zoe.business.media;

import androidx.lifecycle.LifecycleObserver;

import com.selvevan.zoe.model.entity.SongDetail;

public interface ZoeMusicPlayer extends LifecycleObserver {
    void playSong(SongDetail songDetail);

    void stopSong(SongDetail songDetail);
}
