/*
 * Supplies, on each invoke, the largest x or y coordinate among a series' points as a boxed Float,
 * chosen by the id fixed at construction; maxValue scans the current point list linearly, keeping
 * the first point seen as the running best, and computes the result afresh on every call.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxFloatSupplier extends LambdaBase implements ValueProvider {
    /**
     * 0 selects the x coordinate; any other value selects y.
     */
    public final int $id;
    public final SeriesData $data;

    public MaxFloatSupplier(SeriesData data, int i) {
        super(0);
        this.$id = i;
        this.$data = data;
    }

    /**
     * Largest x value (id 0) or y value (any other id) among the points, or 0 when there are none.
     */
    public final Float maxValue() {
        int i = this.$id;
        float result = 0.0f;
        Object best = null;
        SeriesData seriesData = this.$data;
        // Scanning starts at 1 because the point at index 0 seeds the running maximum.
        int index = 1;
        switch (i) {
            case 0: {
                ArrayList points = seriesData.points;
                if (!points.isEmpty()) {
                    best = points.get(0);
                    float x = ((SeriesPoint) best).value.getX();
                    // For a single point lastIndex is 0, so the loop is skipped and that point is
                    // the answer.
                    int lastIndex = KotlinSupport.lastIndex(points);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = points.get(index);
                            float x2 = ((SeriesPoint) candidate).value.getX();
                            // Only a strictly greater value replaces the best, so ties keep the
                            // earliest point; Float.compare also ranks NaN above every number.
                            // Example: x values 2, 5, 5, 3 give best index 1 and result 5.
                            if (Float.compare(x, x2) < 0) {
                                best = candidate;
                                x = x2;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // best is still null only for an empty list, which leaves the result at 0; with
                // points present the true maximum is returned even when it is negative, e.g. -4
                // for x values -7, -4.
                SeriesPoint seriesPoint = (SeriesPoint) best;
                if (seriesPoint != null) {
                    PointValue pointValue = seriesPoint.value;
                    if (pointValue != null) {
                        result = pointValue.getX();
                    }
                }
                return result;
            }
            default: {
                ArrayList points = seriesData.points;
                if (!points.isEmpty()) {
                    best = points.get(0);
                    float y = ((SeriesPoint) best).value.getY();
                    int lastIndex = KotlinSupport.lastIndex(points);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = points.get(index);
                            float y2 = ((SeriesPoint) candidate).value.getY();
                            // Same strict comparison as the x branch, applied to y.
                            if (Float.compare(y, y2) < 0) {
                                best = candidate;
                                y = y2;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                SeriesPoint seriesPoint = (SeriesPoint) best;
                if (seriesPoint != null) {
                    PointValue pointValue = seriesPoint.value;
                    if (pointValue != null) {
                        result = pointValue.getY();
                    }
                }
                return result;
            }
        }
    }

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return maxValue();
            default:
                return maxValue();
        }
    }
}
