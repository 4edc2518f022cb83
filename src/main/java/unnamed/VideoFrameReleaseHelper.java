/*
 * Decides the frame rate to request on a video output Surface on API level 30 and above.
 * maybeUpdateSurfaceFrameRate derives a rate from the estimator or the fallback, filters small
 * changes and records it in lastFrameRate; setSurfaceFrameRate scales it by playbackSpeed and
 * pushes it; clearSurfaceFrameRate pushes zero. A frameRateType of Integer.MIN_VALUE blocks both
 * pushes.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class VideoFrameReleaseHelper {
   public final DisplayMonitor displayHelper;
   public boolean enabled;
   public float fallbackFrameRate;
   public int frameRateType;
   public long frameTimeNs;
   public long lastAdjustTimeNs;
   public float lastFrameRate;
   public long lastFrameTimeNs;
   public long lastSetTimeNs;
   public long lastTimeNs;
   public final FrameRateEstimator message = new FrameRateEstimator();
   public long pendingTimeNs;
   public float playbackSpeed;
   public long scheduledTimeNs;
   public final VsyncSampler strategy;
   public Surface surface;
   public float surfaceFrameRate;

   public VideoFrameReleaseHelper(Context context) {
      DisplayMonitor monitor;
      // With no context, or neither system service, the monitor stays null, and strategy then
      // stays null too.
      if (context != null) {
         Context applicationContext = context.getApplicationContext();
         DisplayManager displayManager;
         if (MediaUtil.SDK_INT >= 17 && (displayManager = (DisplayManager) applicationContext.getSystemService("display")) != null) {
            monitor = new DisplayManagerMonitor(displayManager);
         } else {
            monitor = null;
         }
         // Fall back to the window manager when no display manager is available
         if (monitor == null) {
            WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
            if (windowManager != null) {
               monitor = new WindowManagerMonitor(windowManager);
            } else {
               monitor = null;
            }
         }
      } else {
         monitor = null;
      }
      displayHelper = monitor;
      strategy = displayHelper != null ? VsyncSampler.INSTANCE : null;
      frameTimeNs = -9223372036854775807L;
      lastFrameTimeNs = -9223372036854775807L;
      // -1 is what the rate methods treat as no known rate, so an unsynced estimator yields none
      // until fallbackFrameRate is set.
      fallbackFrameRate = -1.0F;
      playbackSpeed = 1.0F;
      frameRateType = 0;
   }

   public final void clearSurfaceFrameRate() {
      if (MediaUtil.SDK_INT >= 30) {
         Surface surface = this.surface;
         if (surface != null) {
            // Skips clearing while frameRateType is Integer.MIN_VALUE, and avoids a repeat call
            // when the surface rate is already zero.
            if (this.frameRateType == Integer.MIN_VALUE) {
               return;
            }

            if (this.surfaceFrameRate != 0.0F) {
               this.surfaceFrameRate = 0.0F;
               SurfaceFrameRates.setFrameRate(surface, 0.0F);
            }
         }
      }

   }

   public final void maybeUpdateSurfaceFrameRate() {
      if (MediaUtil.SDK_INT >= 30 && this.surface != null) {
         FrameRateEstimator estimator = this.message;
         float frameRate;
         if (estimator.isSynced()) {
            if (estimator.isSynced()) {
               FrameMatcher matcher = estimator.currentMatcher;
               long frameCount = matcher.frameCount;
               // The rate is 1e9 over the mean frame duration in nanoseconds; for example
               // 1,000,000,000 ns over 30 frames averages 33,333,333 ns, about 30.0 fps.
               frameRate = (float) (1E09 / (frameCount != 0L ? matcher.durationNs / frameCount : 0L));
            } else {
               frameRate = -1.0F;
            }
         } else {
            frameRate = this.fallbackFrameRate;
         }

         float lastFrameRate = this.lastFrameRate;
         if (frameRate == lastFrameRate) {
            return;
         }

         boolean shouldUpdate = true;
         if (frameRate != -1.0F && lastFrameRate != -1.0F) {
            // A long synced sequence allows a finer change threshold
            boolean longSync = estimator.isSynced() && (estimator.isSynced() ? estimator.currentMatcher.durationNs : -9223372036854775807L) >= 5000000000L;
            float threshold = longSync ? 0.02F : 1.0F;
            // For example going from 30.0 to 30.5 is ignored under the 1.0 threshold but applied
            // after a sync of at least 5 s, where 0.02 suffices.
            if (!(Math.abs(frameRate - this.lastFrameRate) >= threshold)) {
               shouldUpdate = false;
            }
         } else if (frameRate == -1.0F && estimator.unsyncedFrameCount < 30) {
            shouldUpdate = false;
         }

         if (shouldUpdate) {
            this.lastFrameRate = frameRate;
            this.setSurfaceFrameRate(false);
         }
      }

   }

   public final void setSurfaceFrameRate(boolean force) {
      if (MediaUtil.SDK_INT >= 30) {
         Surface surface = this.surface;
         if (surface != null) {
            int type = this.frameRateType;
            if (type != Integer.MIN_VALUE) {
               float frameRate;
               if (this.enabled && this.lastFrameRate != -1.0F) {
                  // For example a 30 fps rate at 1.5x playback speed requests 45 fps; when
                  // disabled or unknown the request is 0.
                  frameRate = this.playbackSpeed * this.lastFrameRate;
               } else {
                  frameRate = 0.0F;
               }

               // force resends the rate even when it matches the last value sent.
               if (!force && this.surfaceFrameRate == frameRate) {
                  return;
               }

               this.surfaceFrameRate = frameRate;
               SurfaceFrameRates.setFrameRate(surface, frameRate);
            }
         }
      }

   }
}
