/*
 * Listens to one item's move animation for a list item animator. On start it reports the move to
 * the owner. On cancel it resets translation on each axis that moved. On end it detaches itself,
 * reports the finish, removes the holder from the owner's move list and asks the owner to report
 * when everything is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class MoveAnimatorListener extends AnimatorListenerAdapter {

    public final ListItemAnimator owner;
    public final androidx.recyclerview.widget.h holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only an axis with a nonzero delta was translated, so only that axis is reset to 0.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0F);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A view's ViewPropertyAnimator is shared, so clearing the listener keeps this one from
        // firing on later animations of the same view.
        this.animation.setListener(null);
        ListItemAnimator owner = this.owner;
        androidx.recyclerview.widget.h holder = this.holder;
        owner.dispatchMoveFinished(holder);
        // Removing the holder before dispatchFinishedWhenDone lets that call see this move gone
        // from mMoveAnimations.
        owner.mMoveAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }

    public MoveAnimatorListener(ListItemAnimator owner, androidx.recyclerview.widget.h holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        super();
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.dispatchMoveStarting(this.holder);
    }
}
