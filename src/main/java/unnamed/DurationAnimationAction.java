/*
 * Cross-fades a target from its current drawable to a loaded result's drawable over a fixed
 * duration. The fade is then handed to the target's success hook or error hook, depending on the
 * result's type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DurationAnimationAction implements TransitionAction
{
    public final TransitionTarget target;
    public final DrawableProvider drawable;
    public final int durationMillis;
    public final boolean loop;

    @Override
    public final void transition() {
        final TransitionTarget target = this.target;
        final Drawable current = target.getCurrentDrawable();
        final DrawableProvider drawable = this.drawable;
        final Drawable c = drawable.getDrawable();
        final LoadRequest request = drawable.getRequest();
        final boolean success = drawable instanceof LoadSuccess;
        // The fifth argument is true unless the result is a success whose placeholder was cached.
        // The request's scale is passed through unchanged.
        final FadeDrawable fade = new FadeDrawable(current, c, request.scale, this.durationMillis, !success || !((LoadSuccess)drawable).placeholderCached, this.loop);
        if (success) {
            target.onSuccess(fade);
        }
        else if (drawable instanceof ErrorResult) {
            target.onError(fade);
        }
    }

    public DurationAnimationAction(final TransitionTarget target, final DrawableProvider drawable, final int durationMillis, final boolean loop) {
        this.target = target;
        this.drawable = drawable;
        this.durationMillis = durationMillis;
        this.loop = loop;
        // Checked after the fields are assigned. A duration of 0 or below makes construction throw
        // IllegalArgumentException.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }
}
