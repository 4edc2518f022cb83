/*
 * Value type for a pair of flags, enabled and explicit, with equality and hashing over both. The
 * no-argument constructor yields a default with both flags false, while the boolean constructor
 * marks the value as explicit. The static keys and the BundleCreator are shared by all instances.
 */
package unnamed;

import java.util.Arrays;

public final class ToggleOptions extends RatingBase {

    public static final String firstKey = MediaUtil.toMaxRadixString(1);
    public static final String secondKey = MediaUtil.toMaxRadixString(2);
    public static final BundleCreator bundler = new BundleCreator(22);

    /**
     * explicit tells a default apart from a chosen value: ToggleOptions() and ToggleOptions(false)
     * both have enabled false but are not equal, because only the second is explicit.
     */
    public final boolean explicit;
    public final boolean enabled;

    public ToggleOptions() {
        this.explicit = false;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Anything that is not a ToggleOptions, including null, is unequal; otherwise enabled and
        // then explicit must both match.
        if (!(obj instanceof ToggleOptions)) {
            result = false;
        } else {
            ToggleOptions other = (ToggleOptions) obj;
            boolean otherEnabled = other.enabled;
            if (this.enabled != otherEnabled) {
                result = false;
            } else {
                result = true;
                boolean explicitValue = this.explicit;
                if (explicitValue != other.explicit) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes explicit and then enabled, the same two fields equals compares.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(explicit), Boolean.valueOf(enabled)});
    }

    public ToggleOptions(boolean enabled) {
        this.explicit = true;
        this.enabled = enabled;
    }
}
