/*
 * Describes a spring animation by damping ratio, stiffness and an optional target, and turns it
 * into a VectorizedSpring with a value converter.
 */
package unnamed;

public final class SpringSpec implements AnimationStrategy {
    public final float dampingRatio;
    public final float stiffness;
    public final Object target;

    public SpringSpec(float dampingRatio, float stiffness, Object target) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.target = target;
    }

    @Override
    public final VectorizedSpring vectorize(ValueConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        Object target = this.target;
        // A null target stays null instead of being converted.
        return new VectorizedSpring(this.dampingRatio, this.stiffness, target == null ? null : (SpanBuffer) converter.toVector.invoke(target));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpec) {
            SpringSpec springSpec = (SpringSpec) obj;
            if (springSpec.dampingRatio == this.dampingRatio) {
                if ((springSpec.stiffness == this.stiffness) && Intrinsics.areEqual(springSpec.target, this.target)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object target = this.target;
        return Float.floatToIntBits(this.stiffness) + StringUtils2.mixFloatHash(this.dampingRatio, (target != null ? target.hashCode() : 0) * 31, 31);
    }

    public SpringSpec(Object target, int defaults) {
        // Each set bit in defaults picks a preset: bit 1 gives damping 1.0, bit 2 gives stiffness
        // 1500 and bit 4 gives a null target; an unset bit gives 0 or the passed target. Example:
        // defaults 3 with target t gives (1.0, 1500, t).
        this((defaults & 1) != 0 ? 1.0f : 0.0f, (defaults & 2) != 0 ? 1500.0f : 0.0f, (defaults & 4) != 0 ? null : target);
    }
}
