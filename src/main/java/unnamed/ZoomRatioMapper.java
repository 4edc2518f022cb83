/*
 * Keeps a min/max zoom ratio range. computeLinearZoom sets zoomRatio to 1.0 and derives the
 * matching linear zoom between 0 and 1 from the reciprocals of the ratios.
 */
package unnamed;

public final class ZoomRatioMapper {
    public float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;

    public ZoomRatioMapper(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public final void computeLinearZoom() {
        float linear = 1.0f;
        // 1.0 must lie within [min, max], or IllegalArgumentException is thrown and neither field
        // changes.
        if (1.0f > this.maxZoomRatio || 1.0f < this.minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio 1.0 is not within valid range [" + this.minZoomRatio + " , " + this.maxZoomRatio + "]");
        }
        this.zoomRatio = 1.0f;
        float max = this.maxZoomRatio;
        float min = this.minZoomRatio;
        // Equal bounds, or 1.0 at the minimum, give 0; 1.0 at the maximum keeps the initial 1.
        if (max == min || 1.0f == min) {
            linear = 0.0f;
        } else if (1.0f != max) {
            // With min 0.5 and max 4, this gives (1 - 2) / (0.25 - 2) = 0.571.
            float inverseMin = 1.0f / min;
            linear = (1.0f - inverseMin) / ((1.0f / max) - inverseMin);
        }
        this.linearZoom = linear;
    }
}
