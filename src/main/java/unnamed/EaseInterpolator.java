/*
 * Shared easing that maps each input through a curve with control values 0.2 and 0.2. The curve is
 * rebuilt on every call.
 */
package unnamed;

public final class EaseInterpolator implements Easing
{
    public static final EaseInterpolator INSTANCE;

    @Override
    public final float transform(final float n) {
        return new EasingCurve(0.2f, 0.2f).transform(n);
    }

    static {
        INSTANCE = new EaseInterpolator();
    }
}
