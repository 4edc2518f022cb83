/*
 * Tracks one View's image request state across attach and detach: it hands out a ViewTarget for
 * the view, holds the current request delegate, and restarts or tears down that request as the
 * view enters or leaves the window. isRestart links the two paths: attach sets it when it
 * re-enqueues a request, and the next main-thread getTarget call consumes it to return the same
 * target instead of a new one.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import coil.request.ViewTargetRequestDelegate;
import coil.target.GenericViewTarget;

public final class ViewTargetTracker implements android.view.View.OnAttachStateChangeListener {
    public final View view;
    public ViewTargetRequestDelegate currentRequest;
    public RequestJob pendingClear;
    public ViewTarget currentTarget;
    public boolean isRestart;

    public ViewTargetTracker(View view) {
        this.view = view;
    }

    /**
     * If the call is off the main thread or no restart is pending, the pending clear job is
     * cancelled and a fresh ViewTarget replaces the current one. Each main-thread call that finds
     * a target resets isRestart, so a restart is honoured only once.
     */
    public final synchronized ViewTarget getTarget() {
        ViewTarget viewTarget = this.currentTarget;
        if (viewTarget != null && AccountScreens.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            boolean restart = this.isRestart;
            this.isRestart = false;
            if (restart) {
                return viewTarget;
            }
        }
        RequestJob requestJob = this.pendingClear;
        if (requestJob != null) {
            requestJob.cancel(null);
        }
        this.pendingClear = null;
        ViewTarget viewTarget2 = new ViewTarget(this.view);
        this.currentTarget = viewTarget2;
        return viewTarget2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.currentRequest;
        if (viewTargetRequestDelegate != null) {
            // The flag is set before the delegate's field b is enqueued through its field a.
            this.isRestart = true;
            ((RequestExecutor) viewTargetRequestDelegate.a).enqueue(viewTargetRequestDelegate.b);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewTargetRequestDelegate viewTargetRequestDelegate = this.currentRequest;
        if (viewTargetRequestDelegate != null) {
            // On detach, the job in the delegate's field e is cancelled and observers are removed
            // from field d: first the target in field c if it is a LifecycleTarget, then the
            // delegate itself. currentRequest is kept, so a later attach can enqueue it again.
            viewTargetRequestDelegate.e.cancel(null);
            GenericViewTarget target = viewTargetRequestDelegate.c;
            if (target instanceof LifecycleTarget) {
                viewTargetRequestDelegate.d.removeObserver(target);
            }
            viewTargetRequestDelegate.d.removeObserver(viewTargetRequestDelegate);
        }
    }
}
