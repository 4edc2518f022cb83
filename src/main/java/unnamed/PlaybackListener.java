/*
 * Playback callbacks: start, pause, stop, cancel, plus seek and progress with long values.
 */
package unnamed;

public interface PlaybackListener {
    void onCancel();

    void onPause();

    void onProgress(long j);

    void onSeek(long j);

    void onStart();

    void onStop();
}
