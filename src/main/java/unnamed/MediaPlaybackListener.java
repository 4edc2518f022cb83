/*
 * A marker interface that adds no members to Destination.
 */
package unnamed;

public interface MediaPlaybackListener extends Destination {
}
