/*
 * Maps a RectF to one float, so callers can plug in how a rectangle is measured.
 */
package unnamed;

import android.graphics.RectF;

public interface RectFMeasurer {
    float measure(RectF rect);
}
