/*
 * Describes one step of a camera capture sequence that reacts to each TotalCaptureResult, reports
 * whether it is required, and can be finished.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureStep {
    bb4 onCaptureResult(TotalCaptureResult captureResult);

    boolean isRequired();

    void finish();
}
