/*
 * Callback for one frame, given its presentation and release times along with its track and media
 * formats.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameSink {

    void onFrame(long presentationTime, long releaseTime, TrackFormat format, MediaFormat mediaFormat);

}
