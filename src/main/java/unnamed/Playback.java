/*
 * Adds start, reset and release calls to a playback component.
 */
package unnamed;

public interface Playback extends PlaybackComponent {
    void start();

    void reset();

    void release();
}
