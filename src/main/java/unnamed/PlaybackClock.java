/*
 * Source of playback timing: elapsed time, duration, position and speed, with a reset.
 */
package unnamed;

public interface PlaybackClock {

    long getElapsed();

    void reset();

    long getDuration();

    long getPosition();

    float getSpeed();
}
