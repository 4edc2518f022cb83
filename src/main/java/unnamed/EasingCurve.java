/*
 * Maps an animation progress value f to an eased value using one of several curve formulas chosen
 * by the integer type, and any type outside 0 to 5 returns f unchanged. Shared instances exist
 * only for type 4 and type 6; other types are made through the constructor.
 */
package unnamed;

public final class EasingCurve implements EasingFunction {
    public static final EasingCurve BOUNCE_OUT = new EasingCurve(4);
    public static final EasingCurve LINEAR = new EasingCurve(6);
    public final int type;

    @Override
    public final float transform(float f) {
        switch (this.type) {
            case 0:
                return 1 - EasingPresets.bounce.transform(1.0f - f);
            case 1:
                // The ends are returned exactly so that pow and sin rounding cannot leave the
                // curve short of 0 or 1.
                if (f == 0.0f) {
                    return 0.0f;
                }
                if (f == 1.0f) {
                    return 1.0f;
                }
                return (float) ((-((float) Math.pow(2.0d, (double) ((10.0f * f) - 10.0f)))) * Math.sin(((double) ((10.0f * f) - 10.75f)) * 2.0943951023931953d));
            case 2:
                // Splits the input in half: the first half runs the mirrored bounce over 2f and
                // the second runs it over 2f - 1, each scaled into half of the output range.
                if (f < 0.5f) {
                    return (1 - EasingPresets.bounce.transform(1.0f - (2.0f * f))) / 2.0f;
                }
                return (EasingPresets.bounce.transform((2.0f * f) - 1.0f) + 1) / 2.0f;
            case 3:
                if (f == 0.0f) {
                    return 0.0f;
                }
                if (f == 1.0f) {
                    return 1.0f;
                }
                // Split at 0.5: the growth term is pow(2, 20f - 10) before the split and pow(2,
                // -20f + 10) after it.
                if (0.0f <= f && f <= 0.5f) {
                    return (float) (-(Math.sin(((double) ((20.0f * f) - 11.125f)) * 1.3962634015954636d) * ((double) ((float) Math.pow(2.0d, (double) ((20.0f * f) - 10.0f))))) / 2.0d);
                }
                return ((float) (Math.sin(((double) ((20.0f * f) - 11.125f)) * 1.3962634015954636d) * ((double) ((float) Math.pow(2.0d, (double) ((-20.0f * f) + 10.0f)))) / 2.0d)) + 1.0f;
            case 4:
                // Four parabolic pieces. At the first boundary, 7.5625 * 0.36363637^2 and 7.5625 *
                // (-0.18181819)^2 + 0.75 both give about 1.0, so the pieces meet; at f = 1 the
                // last piece also gives about 1.0.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f2 = f - 0.54545456f;
                    return (7.5625f * f2 * f2) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float f3 = f - 0.8181818f;
                    return (7.5625f * f3 * f3) + 0.9375f;
                }
                float f4 = f - 0.95454544f;
                return (7.5625f * f4 * f4) + 0.984375f;
            case 5:
                if (f == 0.0f) {
                    return 0.0f;
                }
                if (f == 1.0f) {
                    return 1.0f;
                }
                return (float) ((Math.sin(((double) ((10.0f * f) - 0.75f)) * 2.0943951023931953d) * ((double) ((float) Math.pow(2.0d, (double) (-10.0f * f))))) + 1.0f);
            default:
                return f;
        }
    }

    public EasingCurve(int i) {
        this.type = i;
    }
}
