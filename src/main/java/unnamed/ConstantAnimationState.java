/*
 * Animation state that always resolves to the same stored value. It reports a fixed progress of
 * 1.0 from c, keeps whatever progress j sets, and resolves through the callback with that value as
 * both the start and the end.
 */
package unnamed;

import java.util.Collections;

public final class ConstantAnimationState extends m70 {
    public final Object value;

    @Override
    public final void i() {
        // Delegates to the base only when a callback is present, so a null callback is tolerated
        // here.
        if (this.e != null) {
            super.i();
        }
    }

    @Override
    public final float c() {
        return 1.0f;
    }

    @Override
    public final void j(float f) {
        this.d = f;
    }

    @Override
    public final Object f() {
        AnimationValueCallback callback = this.e;
        float f = this.d;
        // The stored progress fills all three progress slots, and g ignores its segment and
        // fraction and returns this same result.
        return callback.resolve(0.0f, 0.0f, this.value, this.value, f, f, f);
    }

    @Override
    public final Object g(PathSegment pathSegment, float f) {
        return f();
    }

    public ConstantAnimationState(AnimationValueCallback callback, Object obj) {
        super(Collections.emptyList());
        k(callback);
        this.value = obj;
    }
}
