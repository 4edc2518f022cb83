/*
 * Holds camera metering state: AF, AE and AWB regions, an enabled flag and the template used for
 * requests, plus the capture session and executor it was given. The regions all start as the
 * shared empty array. triggerMetering builds one repeating-style request from afMode and optional
 * trigger options, then submits it to the capture session as a single-item list. While the
 * controller is disabled it sends nothing.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class MeteringController {

  public static final MeteringRectangle[] EMPTY_REGIONS = new MeteringRectangle[0];
  public MeteringRectangle[] afRegions;
  public MeteringRectangle[] aeRegions;
  public MeteringRectangle[] awbRegions;
  public final CaptureSessionHolder captureSession;
  /**
   * triggerMetering reads this flag without a lock; volatile makes writes from other threads
   * visible to it.
   */
  public volatile boolean enabled = false;
  public int afMode = 1;

  public PendingCallback pendingCallback = null;
  public final Executor executor;

  public ListCallback pendingRequest = null;

  public MeteringController(CaptureSessionHolder captureSession, SerialExecutor executor) {
    MeteringRectangle[] emptyRegions = EMPTY_REGIONS;
    this.afRegions = emptyRegions;
    this.aeRegions = emptyRegions;
    this.awbRegions = emptyRegions;
    this.captureSession = captureSession;
    this.executor = executor;
  }

  public final void triggerMetering(boolean triggerAf, boolean triggerAePrecapture) {
    if (!this.enabled) {
      return;
    }
    CaptureRequestBuilder builder = new CaptureRequestBuilder();
    builder.useRepeating = true;
    builder.template = this.afMode;
    CaptureOptions options = CaptureOptions.create();
    if (triggerAf) {
      // 2 is the camera2 CANCEL constant for both the AF trigger key and the AE precapture trigger
      // key.
      options.insertOptional(CaptureRequestOptions.keyFor(CaptureRequest.CONTROL_AF_TRIGGER), 2);
    }
    // The AE precapture trigger key exists only from API 23, so older devices skip it even when it
    // is requested.
    if (Build.VERSION.SDK_INT >= 23 && triggerAePrecapture) {
      options.insertOptional(CaptureRequestOptions.keyFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 2);
    }
    builder.addOptions(new CaptureRequestOptions(OptionsSnapshot.from(options)));
    this.captureSession.submitRequests(Collections.singletonList(builder.build()));
  }
}
