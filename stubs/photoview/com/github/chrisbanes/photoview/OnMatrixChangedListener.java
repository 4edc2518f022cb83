// Stand-in for PhotoView (com.github.chrisbanes:PhotoView is only on JitPack, not served): told
// where the shown image lies after each zoom or pan.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
