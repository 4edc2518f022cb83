/*
 * Holds shared constants built from ky3 and jz0 values, plus a helper that blends two packed long
 * values by a fraction. lerpColor interpolates only when ky3.a0 is false for both inputs and k38.a
 * accepts their j38.b parts. Otherwise it snaps to one end through selectByFraction.
 */
package unnamed;

public abstract class ColorConstants
{
    public static final long ZERO_SIZE;
    public static final long ACCENT_COLOR;
    public static final long SURFACE_COLOR;
    public static final long TRANSPARENT_CONTENT;
    public static final int ZERO_INT = 0;

    public static final long lerpColor(final long start, final long stop, final float fraction) {
        // If ky3.a0 holds for either value, no blending is tried: the result is start below
        // fraction 0.5 and stop from 0.5 up.
        if (!ky3.a0(start) && !ky3.a0(stop)) {
            boolean bothSpecified = false;
            Label_0098: {
                if (!ky3.a0(start) && !ky3.a0(stop)) {
                    bothSpecified = true;
                }
                else {
                    bothSpecified = false;
                    if (!bothSpecified) {
                        break Label_0098;
                    }
                }
                bothSpecified = true;
            }
            if (bothSpecified) {
                // Inputs whose j38.b parts k38.a rejects fail with an IllegalArgumentException
                // that names both, instead of being blended.
                if (k38.a(j38.b(start), j38.b(stop))) {
                    // The bits kept by the 0xFF00000000L mask (bits 32 to 39) come from start
                    // only; sb3.o0 blends the j38.c parts of both values by fraction.
                    return ky3.g0(start & 0xFF00000000L, sb3.o0(j38.c(start), j38.c(stop), fraction));
                }
                final StringBuilder sb = new StringBuilder("Cannot perform operation for ");
                sb.append(k38.b(j38.b(start)));
                sb.append(" and ");
                sb.append(k38.b(j38.b(stop)));
                throw new IllegalArgumentException(sb.toString().toString());
            }
            else {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
            }
        }
        return selectByFraction(fraction, new j38(start), new j38(stop)).a;
    }

    /**
     * Picks start when fraction is below 0.5 and stop otherwise. So 0.49 gives start, exactly 0.5
     * gives stop, and NaN also gives stop because NaN < 0.5 is false.
     */
    public static final <T> T selectByFraction(final float fraction, final T start, final T stop) {
        T result;
        if (fraction < 0.5) {
            result = start;
        }
        else {
            result = stop;
        }
        return result;
    }

    static {
        ZERO_SIZE = ky3.U(0);
        final int colorDefault = jz0.i;
        ACCENT_COLOR = jz0.g;
        SURFACE_COLOR = jz0.b;
        TRANSPARENT_CONTENT = ky3.U(14);
    }
}
