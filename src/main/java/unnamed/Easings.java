/*
 * Holds shared easing constants: two CubicBezier values and a curve. The curve is assigned once,
 * during class initialization, after the NaN check on the literal parameters.
 */
package unnamed;

public abstract class Easings {
    public static final CubicBezier firstPoint = new CubicBezier(0.4f, 0.2f);
    public static final CubicBezier secondPoint = new CubicBezier(0.0f, 0.2f);
    public static final EasingCurve curve;

    static {
        if (Float.isNaN(0.4f) || Float.isNaN(0.0f) || Float.isNaN(1.0f) || Float.isNaN(1.0f)) {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: 0.4, 0.0, 1.0, 1.0."
                    .toString());
        }
        curve = EasingCurve.ELASTIC;
    }
}
