/*
 * Contract for reading and changing the playing and muted state of a current media item, with a
 * listener attached through attach.
 */
package unnamed;

public interface PlaybackController {
   void attach(PlaybackListener listener);

   boolean matches(MediaItemRef item);

   boolean isPlaying();

   boolean isMuted();

   void setPlaying(boolean playing);

   void setMuted(boolean muted);

   MediaItemRef currentItem();
}
