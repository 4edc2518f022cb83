/*
 * Declares no members of its own and only extends MediaPlaybackListener.
 */
package unnamed;

public interface MarkerInterface extends MediaPlaybackListener {
}
