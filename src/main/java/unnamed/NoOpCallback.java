/*
 * Single shared MediaPlaybackListener that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements MediaPlaybackListener {
   public static final NoOpCallback INSTANCE = new NoOpCallback();
}
