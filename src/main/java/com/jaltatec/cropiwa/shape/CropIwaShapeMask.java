package com.jaltatec.cropiwa.shape;

import android.graphics.Bitmap;

/** Gives a cropped bitmap the shape of the crop frame. */
public interface CropIwaShapeMask {
    Bitmap applyMaskTo(Bitmap croppedRegion);
}
