/*
 * Animator listener for one RecyclerView item animation, with kind chosen by constructor: the
 * first form, animator before view, gives kind 0, a removal, and the second gives kind 1, an
 * addition. Start and end are reported to ListItemAnimator through its matching dispatch methods.
 * On end the holder leaves the matching running list before dispatchFinishedWhenDone is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ListItemAnimator adapter;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animator;

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // A cancelled addition leaves the view at whatever alpha it reached, so it is
                // forced back to fully opaque.
                this.view.setAlpha(1.0f);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Detaches this listener, since a View's ViewPropertyAnimator is shared across its
                // animations and would otherwise call it again.
                this.animator.setListener(null);
                // The removed view gets full alpha back before its holder is reported finished, so
                // a reused holder is not left at the animated alpha.
                this.view.setAlpha(1.0f);
                ListItemAnimator adapter = this.adapter;
                RecyclerView.ViewHolder holder = this.holder;
                adapter.dispatchRemoveFinished(holder);
                adapter.mRemoveAnimations.remove(holder);
                adapter.dispatchFinishedWhenDone();
                return;
            default:
                this.animator.setListener(null);
                ListItemAnimator adapter2 = this.adapter;
                RecyclerView.ViewHolder holder2 = this.holder;
                adapter2.dispatchAddFinished(holder2);
                adapter2.mAddAnimations.remove(holder2);
                adapter2.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.adapter.dispatchRemoveStarting(this.holder);
                return;
            default:
                this.adapter.dispatchAddStarting(this.holder);
                return;
        }
    }

    public ItemAnimatorListener(ListItemAnimator adapter, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view) {
        super();
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    public ItemAnimatorListener(ListItemAnimator adapter, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animator) {
        super();
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }
}
