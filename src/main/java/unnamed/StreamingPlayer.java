/*
 * Plays media from a URL with one lazily created MediaPlayer, which is reset and reused for each
 * new URL; subclasses supply the player.
 */
package unnamed;

import android.media.MediaPlayer;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StreamingPlayer {
    public abstract MediaPlayer createPlayer();

    public MediaPlayer player;

    public final void playUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            if (this.player == null) {
                this.player = createPlayer();
            } else {
                // reset returns the existing player to the idle state, which setDataSource
                // requires.
                this.player.reset();
            }
            MediaPlayer mediaPlayer = this.player;
            // If createPlayer returned null nothing plays, and the next call tries to create a
            // player again.
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
            Intrinsics.checkNotNullExpressionValue(localizedMessage, "e.localizedMessage");
            LogKt.logE(localizedMessage);
        }
    }
}
