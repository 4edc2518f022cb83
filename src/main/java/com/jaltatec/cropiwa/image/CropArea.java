package com.jaltatec.cropiwa.image;

import android.graphics.Bitmap;
import android.graphics.RectF;

/** The crop frame as a part of the image: both rectangles in the same (screen) coordinates. */
public class CropArea {
    private final RectF imageRect;
    private final RectF cropRect;

    public CropArea(RectF imageRect, RectF cropRect) {
        this.imageRect = new RectF(imageRect);
        this.cropRect = new RectF(cropRect);
    }

    /** The part of the bitmap under the crop frame, the frame clipped to the image. */
    public Bitmap applyCropTo(Bitmap bitmap) {
        float scaleX = bitmap.getWidth() / imageRect.width();
        float scaleY = bitmap.getHeight() / imageRect.height();
        int left = clamp(Math.round((cropRect.left - imageRect.left) * scaleX), bitmap.getWidth() - 1);
        int top = clamp(Math.round((cropRect.top - imageRect.top) * scaleY), bitmap.getHeight() - 1);
        int width = clamp(Math.round((cropRect.right - imageRect.left) * scaleX), bitmap.getWidth()) - left;
        int height = clamp(Math.round((cropRect.bottom - imageRect.top) * scaleY), bitmap.getHeight()) - top;
        return Bitmap.createBitmap(bitmap, left, top, Math.max(width, 1), Math.max(height, 1));
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
