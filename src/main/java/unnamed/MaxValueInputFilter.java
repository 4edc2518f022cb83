/*
 * Refuses any edit that would make the field's integer value larger than maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Maximum value input filter
 */
public final class MaxValueInputFilter implements InputFilter {

    public final int maxValue;

    public MaxValueInputFilter(final int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public final CharSequence filter(final CharSequence src, final int start, final int end,
                               final Spanned dst, final int decimalStart, final int decimalEnd) {
        try {
            // Builds the text as it would read after the edit; returning null keeps the edit, and
            // returning an empty string drops it.
            final StringBuilder builder = new StringBuilder(dst);
            final CharSequence sequence = src.subSequence(start, end);
            builder.replace(decimalStart, decimalEnd, sequence.toString());
            // Example: with maxValue 100 and 12 in the field, typing 5 at the end gives 125, which
            // is above 100 and is refused.
            if (Integer.parseInt(builder.toString()) <= maxValue) {
                return null;
            }
        } catch (NumberFormatException nfe) { }

        return "";
    }
}
