/*
 * Immutable settings for a swiping card stack, all fixed by the no-argument constructor: swipe
 * duration 500, threshold 0.3, 3 visible cards, maximum degree 20, rotate ratio 60 and ctaPosition
 * 0. equals, hashCode and toString cover all six fields. The two float fields are compared with
 * Float.compare and hashed through FloatHash.combine.
 */
package unnamed;

public final class SwipingStackConfig {
    public final int ctaPosition;
    public final float maxDegree;
    public final int rotateRatio;
    public final int swipeDuration;
    public final float swipeThreshold;
    public final int visibleCount;

    public SwipingStackConfig() {
        this.swipeDuration = 500;
        this.swipeThreshold = 0.3f;
        this.visibleCount = 3;
        this.maxDegree = 20.0f;
        this.rotateRatio = 60;
        this.ctaPosition = 0;
    }

    @Override
    public final int hashCode() {
        // The chain starts from swipeDuration times 31 and passes through FloatHash.combine with
        // swipeThreshold. visibleCount is added and the sum multiplied by 31, then maxDegree goes
        // through FloatHash.combine, and rotateRatio and ctaPosition are added last with one more
        // multiply by 31 between them.
        int l = (FloatHash.combine(this.swipeThreshold, this.swipeDuration * 31, 31) + this.visibleCount) * 31;
        return ((FloatHash.combine(this.maxDegree, l, 31) + this.rotateRatio) * 31) + this.ctaPosition;
    }

    @Override
    public final String toString() {
        int marker = CtaPosition.MARKER;
        // Only ctaPosition 1 prints as Overlay; 0 and any other value print as Docked, so the
        // default config prints Docked.
        String position = this.ctaPosition == 1 ? "CtaPosition.Overlay" : "CtaPosition.Docked";
        StringBuilder builder = new StringBuilder("SwipingStackConfig(swipeDuration=");
        builder.append(this.swipeDuration);
        builder.append(", swipeThreshold=");
        builder.append(this.swipeThreshold);
        builder.append(", visibleCount=");
        builder.append(this.visibleCount);
        builder.append(", maxDegree=");
        builder.append(this.maxDegree);
        builder.append(", rotateRatio=");
        builder.append(this.rotateRatio);
        builder.append(", ctaPosition=");
        builder.append(position);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipingStackConfig)) {
            return false;
        }
        SwipingStackConfig swipingStackConfig = (SwipingStackConfig) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as
        // different.
        if (this.swipeDuration != swipingStackConfig.swipeDuration || Float.compare(this.swipeThreshold, swipingStackConfig.swipeThreshold) != 0 || this.visibleCount != swipingStackConfig.visibleCount || Float.compare(this.maxDegree, swipingStackConfig.maxDegree) != 0 || this.rotateRatio != swipingStackConfig.rotateRatio) {
            return false;
        }
        int marker = CtaPosition.MARKER;
        return this.ctaPosition == swipingStackConfig.ctaPosition;
    }
}
