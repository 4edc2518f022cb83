package com.jaltatec.cropiwa;

import android.graphics.Bitmap;

/**
 * Listener to get result of cropping operation.
 */
public interface OnCroppedListener {
    /**
     * Receives the bitmap after both crop and mask succeeded; never called when either step threw.
     */
    void onBitmapCroppedListener(Bitmap croppedBitmap);

    /**
     * Invoked if occurred error during cropping.
     * The error returned with stack trace.
     *
     * @param e - exception occurred during cropping.
     */
    void onCropFailed(Throwable e);
}
