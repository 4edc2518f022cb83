/*
 * Rating that holds a percentage. The checked constructor accepts only values in [0, 100], while
 * the no-argument constructor stores -1, a value the checked constructor would reject.
 */
package unnamed;

import java.util.Arrays;

public final class Percent extends RatingBase {
    public static final BundleCreator typeHelper;
    public static final String KEY_PERCENT;
    public final float percent;

    static {
        KEY_PERCENT = MediaUtil.fieldKey(1);
        typeHelper = new BundleCreator(28);
    }

    public Percent() {
        this.percent = -1f;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof Percent)) {
            return false;
        }

        float f = this.percent;
        float f1 = ((Percent)other).percent;
        // Compared with ==, so two NaN values would not be equal; the checked constructor cannot
        // produce NaN, because NaN fails both bound tests.
        return f == f1;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    public Percent(float percent) {
        // Both bounds are inclusive, so exactly 0 and exactly 100 are accepted.
        Helpers.checkArgumentWithMessage(percent >= 0.0f && percent <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = percent;
    }
}
