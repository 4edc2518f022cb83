/*
 * Keeps an owner's set of active animators in step with each animation: start adds the animator to
 * owner.activeAnimators, and end removes it from that set and from the collection given at
 * construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Object animators;

    public final Object owner;

    /**
     * Both removals happen on end, so a finished animator stays in neither the owner's set nor the
     * collection.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        ((AnimatorCollection)this.animators).remove(animation);
        ((AnimatorOwner)this.owner).activeAnimators.remove(animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ((AnimatorOwner)this.owner).activeAnimators.add(animation);
    }

    public AnimatorTracker(Object owner, AnimatorCollection animators) {
        this.owner = owner;
        this.animators = animators;
    }
}
