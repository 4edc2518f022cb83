/*
 * Value object pairing an animation strategy with a slide-offset mapper; equality, hash code and
 * string form all use both fields.
 */
package unnamed;

public final class SlideState {
    public final AnimationStrategy animationSpec;
    public final Mapper slideOffset;

    /**
     * Takes an OffsetMapper but stores it as the wider Mapper type.
     */
    public SlideState(AnimationStrategy animationSpec, OffsetMapper slideOffset) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideState)) {
            return false;
        }
        SlideState slide = (SlideState) other;
        if (!c93.Q(this.slideOffset, slide.slideOffset)) {
            return false;
        }
        if (!c93.Q(this.animationSpec, slide.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is animationSpec.hashCode() + 31 * slideOffset.hashCode(), so both fields must
        // be non-null here.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
