/*
 * Turns double taps and confirmed single taps on an image into actions on the shared
 * ImageAttacher. A double tap steps the zoom through its three scale levels, anchored at the tap
 * point. A single tap calls the attacher's click listener and reports whether it landed inside the
 * displayed image.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListener implements GestureDetector.OnDoubleTapListener {
    public final ImageAttacher attacher;

    public GestureListener(ImageAttacher imageAttacher) {
        this.attacher = imageAttacher;
    }

    @Override
    public final boolean onDoubleTap(android.view.MotionEvent e) {
        try {
            ImageAttacher ia = this.attacher;
            float f = ia.getScale();
            float x = e.getX();
            float y = e.getY();
            // Below mid goes to mid, from mid up to max goes to max, and max or above returns to
            // min; with levels 1, 2 and 3, scale 2.5 jumps to 3.
            if (f < ia.midScale) {
                float midScale = ia.midScale;
                ia.setScale(midScale, x, y, true);
            } else if (f >= ia.midScale && f < ia.maxScale) {
                float maxScale = ia.maxScale;
                ia.setScale(maxScale, x, y, true);
            } else {
                float minScale = ia.minScale;
                ia.setScale(minScale, x, y, true);
            }
            return true;
        } catch (ArrayIndexOutOfBoundsException e2) {
            return true;
        }
    }

    @Override
    public final boolean onDoubleTapEvent(android.view.MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        ImageAttacher iA = this.attacher;
        android.view.View.OnClickListener onClickListener = iA.onClickListener;
        if (onClickListener != null) {
            // Fires on every confirmed tap, whether it lands inside the image or not.
            onClickListener.onClick(iA.imageView);
        }
        RectF displayRect = iA.getDisplayRect();
        float x = e.getX();
        float y = e.getY();
        iA.getClass();
        // The tap is consumed only when a display rect exists and contains the tap point.
        if (displayRect != null) {
            if (displayRect.contains(x, y)) {
                displayRect.width();
                displayRect.height();
                iA.getClass();
                return true;
            }
            iA.getClass();
        }
        return false;
    }
}
