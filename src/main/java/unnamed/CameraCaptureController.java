/*
 * Camera controller contract: reports exposure compensation and zoom, takes capture request
 * builders, handles completed captures, resets.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureController {
    float getExposureCompensation();
    
    float getZoom();
    
    void applyCaptureRequest(CaptureOptionsBuilder captureRequestBuilder);
    
    void onCaptureCompleted(TotalCaptureResult result);
    
    void reset();
}
