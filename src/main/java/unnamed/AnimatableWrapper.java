/*
 * Adapts an Animatable to the AnimationController base so that start2 and stop2 forward to it. The
 * kind field picks how: 0 calls the Animatable interface directly, and any other value casts to
 * VectorAnimationDrawable first.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableWrapper extends AnimationController {

    public final int kind;
    public final Animatable animatable;

    @Override
    public final void start2() {
        switch (this.kind) {
            case 0:
                animatable.start();
                break;
            default:
                ((VectorAnimationDrawable) animatable).start();
                break;
        }
    }

    @Override
    public final void stop2() {
        switch (this.kind) {
            case 0:
                animatable.stop();
                break;
            default:
                ((VectorAnimationDrawable) animatable).stop();
                break;
        }
    }

    public AnimatableWrapper(Animatable animatable, int i) {
        super(0);
        this.kind = i;
        this.animatable = animatable;
    }

}
