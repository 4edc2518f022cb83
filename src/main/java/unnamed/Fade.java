/*
 * Immutable value pairing a target alpha with the animation spec used to reach it, with value
 * equality over both fields.
 */
package unnamed;

public final class Fade {
    public final float alpha;
    public final AnimationStrategy animationSpec;

    public Fade(float f, AnimationStrategy animationStrategy) {
        this.alpha = f;
        this.animationSpec = animationStrategy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade other = (Fade) obj;
        float alpha = other.alpha;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.alpha, alpha) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Float.floatToIntBits(this.alpha) * 31;
        // animationSpec must be non-null here, or hashCode throws NullPointerException.
        return this.animationSpec.hashCode() + i;
    }

    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
