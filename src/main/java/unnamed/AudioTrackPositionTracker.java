/*
 * Tracks how many frames an AudioTrack has played, turning its unsigned 32-bit playback head into
 * a 64-bit frame count that survives wraparound. getPlaybackHeadPosition samples the track at most
 * once per 5 ms, applies two device workarounds, and while stopTimestampUs is set extrapolates
 * from the clock instead of reading the track. hasPendingData builds on that count, and audioTrack
 * must be non-null whenever a fresh sample is taken. resetSyncParams clears the playhead-offset
 * smoothing state.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
   /**
    * Frame position at the moment of stopping, used as the base for extrapolation while
    * stopTimestampUs is set.
    */
   public long stopPlaybackHeadPosition;
   /**
    * Upper bound for the extrapolated position.
    */
   public long endPlaybackHeadPosition;
   public long stopTimeMs;
   public long lastSystemTimePositionUs;
   public boolean expectRawPlaybackHeadReset;
   public long sumRawPlaybackHeadPosition;
   public long previousModeSystemTimeUs;
   public AudioTrack audioTrack;
   public int outputPcmFrameSize;
   public int bufferSize;
   public TimestampPoller timestampPoller;
   public int outputSampleRate;
   public boolean needsPassthroughWorkarounds;
   public long bufferSizeUs;
   public float playbackSpeed;
   public boolean notifiedPositionIncreasing;
   public long smoothedPlayheadOffsetUs;
   public long lastPlayheadSampleTimeUs;
   public long latencyUs;
   public boolean isOutputPcm;
   public boolean isLatencyValid;
   public long lastLatencySampleTimeUs;
   public long lastRawPlaybackHeadPositionSampleTimeMs;
   /**
    * Last accepted 32-bit head reading, with the passthrough offset already added, and the low
    * half of the returned position.
    */
   public long rawPlaybackHeadPosition;
   public long rawPlaybackHeadWrapCount;
   /**
    * Raw position saved when a passthrough track reads 0 while paused, then added to every later
    * reading so the count does not fall back to 0.
    */
   public long passthroughWorkaroundPauseOffset;
   public int nextPlayheadOffsetIndex;
   public int playheadOffsetCount;
   public long stopTimestampUs;
   /**
    * elapsedRealtime at which a playing track first read 0 after a nonzero position; reset to
    * -9223372036854775807 once a reading is accepted on SDK 29 and below.
    */
   public long forceResetWorkaroundTimeMs;
   public final PositionListener listener;
   /**
    * Stays null below SDK 18 or when the reflective lookup fails.
    */
   public Method getLatencyMethod;
   /**
    * Ten slots, addressed through nextPlayheadOffsetIndex and playheadOffsetCount, which
    * resetSyncParams zeroes without clearing the array.
    */
   public final long[] playheadOffsets;

   public AudioTrackPositionTracker(PositionListener listener) {
      this.listener = listener;
      if (MediaUtil.SDK_INT >= 18) {
         try {
            // A missing method is swallowed below, leaving getLatencyMethod null.
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
         } catch (NoSuchMethodException e) {
         }
      }

      this.playheadOffsets = new long[10];
   }

   public final long getPlaybackHeadPosition() {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      long stopTimestampUs = this.stopTimestampUs;
      if (stopTimestampUs != -9223372036854775807L) {
         // Extrapolate the position from the time elapsed since stopping
         long framesSinceStop = MediaUtil.scaleDuration(elapsedRealtime * 1000L - stopTimestampUs, this.playbackSpeed) * this.outputSampleRate / 1000000L;
         // Example: 100 ms after stopping at 48000 Hz, if scaleDuration leaves the 100000 µs
         // unchanged, 100000 × 48000 / 1000000 = 4800 frames are added to the stop position, and
         // the sum never exceeds endPlaybackHeadPosition.
         return Math.min(this.endPlaybackHeadPosition, this.stopPlaybackHeadPosition + framesSinceStop);
      }

      // Within 5 ms of the last sample, the cached value is returned without touching the track.
      if (elapsedRealtime - this.lastRawPlaybackHeadPositionSampleTimeMs >= 5L) {
         AudioTrack audioTrack = this.audioTrack;
         audioTrack.getClass();
         int playState = audioTrack.getPlayState();
         update: {
            // Play state 1 is AudioTrack.PLAYSTATE_STOPPED; then nothing is read, but the sample
            // time is still stamped.
            if (playState != 1) {
               // The playback head position is an unsigned 32-bit value
               long position = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
               if (this.needsPassthroughWorkarounds) {
                  // Play state 2 is PLAYSTATE_PAUSED.
                  if (playState == 2 && position == 0L) {
                     this.passthroughWorkaroundPauseOffset = this.rawPlaybackHeadPosition;
                  }

                  position += this.passthroughWorkaroundPauseOffset;
               }

               if (MediaUtil.SDK_INT <= 29) {
                  // A 0 reading while playing (state 3) after a nonzero position is rejected: the
                  // break keeps rawPlaybackHeadPosition and the wrap count, and only the first
                  // such time is recorded.
                  if (position == 0L && this.rawPlaybackHeadPosition > 0L && playState == 3) {
                     if (this.forceResetWorkaroundTimeMs == -9223372036854775807L) {
                        this.forceResetWorkaroundTimeMs = elapsedRealtime;
                     }

                     break update;
                  }

                  this.forceResetWorkaroundTimeMs = -9223372036854775807L;
               }

               // A smaller reading means the 32-bit counter wrapped: e.g. previous 0xFFFFFFF0, now
               // 0x10, so wrapCount becomes 1 and the method returns 16 + 2^32 = 4294967312.
               if (this.rawPlaybackHeadPosition > position) {
                  this.rawPlaybackHeadWrapCount += 1L;
               }

               this.rawPlaybackHeadPosition = position;
            }
         }

         // Stamped even when the reading was skipped or rejected, so the 5 ms throttle still
         // applies.
         this.lastRawPlaybackHeadPositionSampleTimeMs = elapsedRealtime;
      }

      return this.rawPlaybackHeadPosition + (this.rawPlaybackHeadWrapCount << 32);
   }

   public final boolean hasPendingData(long writtenFrames) {
      long position = this.getPlaybackHeadPosition();
      boolean pending = true;
      // Data is pending while fewer frames have been played than written.
      if (writtenFrames <= position) {
         boolean forced;
         if (this.needsPassthroughWorkarounds) {
            AudioTrack audioTrack = this.audioTrack;
            audioTrack.getClass();
            // A paused passthrough track whose head reads 0 still counts as pending even when the
            // written count is reached; this second call normally returns the value cached by the
            // first.
            forced = audioTrack.getPlayState() == 2 && this.getPlaybackHeadPosition() == 0L;
         } else {
            forced = false;
         }

         if (!forced) {
            pending = false;
         }
      }

      return pending;
   }

   /**
    * The latency fields, playheadOffsets contents and raw position state are left as they are.
    */
   public final void resetSyncParams() {
      this.smoothedPlayheadOffsetUs = 0L;
      this.playheadOffsetCount = 0;
      this.nextPlayheadOffsetIndex = 0;
      this.lastPlayheadSampleTimeUs = 0L;
      this.lastSystemTimePositionUs = 0L;
      this.previousModeSystemTimeUs = 0L;
      this.notifiedPositionIncreasing = false;
   }
}
