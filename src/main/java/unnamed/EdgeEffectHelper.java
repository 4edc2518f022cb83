/*
 * Wraps EdgeEffect calls that newer Android versions provide. When a call throws, it falls back to
 * older behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    /**
     * Tries the attribute-aware creation first. On any failure it returns a plain EdgeEffect
     * without the attributes.
     */
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            MiscHelpers.noOp();
            return AndroidApiHelper.newEdgeEffect(context, attributeSet);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns the distance the pull consumed. On the fallback path it calls onPull and reports 0
     * as consumed.
     */
    public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    /**
     * Reports a distance of 0 when getDistance throws.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }
}
