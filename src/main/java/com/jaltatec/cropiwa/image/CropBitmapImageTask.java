/*
 * Crops a bitmap on a background thread and reports the result to a listener. doInBackground first
 * applies the crop area, then applies the shape mask to that cropped bitmap, and stores the masked
 * result back into the bitmap field. onPostExecute then reads that field and passes it to the
 * listener, or passes the caught exception instead.
 */
package com.jaltatec.cropiwa.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.jaltatec.cropiwa.OnCroppedListener;
import com.jaltatec.cropiwa.shape.CropIwaShapeMask;

import java.lang.ref.WeakReference;

public class CropBitmapImageTask extends AsyncTask<Void, Void, Throwable> {

    public CropArea cropArea;
    public CropIwaShapeMask mask;
    public WeakReference<OnCroppedListener> listener;
    public Bitmap bitmap;

    public CropBitmapImageTask(CropArea cropArea, CropIwaShapeMask mask, Bitmap bitmap, OnCroppedListener onCroppedListener) {
        this.cropArea = cropArea;
        this.mask = mask;
        this.bitmap = bitmap;
        // Because the listener is held weakly, it may be garbage-collected before the task
        // finishes. In that case onPostExecute reports nothing.
        this.listener = new WeakReference<>(onCroppedListener);
    }

    @Override
    public Throwable doInBackground(Void... voidReferences) {
        try {
            Bitmap cropped = cropArea.applyCropTo(bitmap);
            bitmap = mask.applyMaskTo(cropped);
        } catch (Exception e) {
            // The exception is returned rather than thrown, so it becomes the argument to
            // onPostExecute. A non-null value there means the crop failed.
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        //noinspection ConstantConditions
        if (listener.get() != null) {
            if (throwable == null) {
                listener.get().onBitmapCroppedListener(bitmap);
            } else {
                listener.get().onCropFailed(throwable);
            }
        }
    }
}
