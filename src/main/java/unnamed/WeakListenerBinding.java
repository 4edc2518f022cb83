/*
 * Binds an EventChannel to a lifecycle owner that is held only weakly. At most one launched job is
 * kept in subscription. setTarget switches owners and cancels the current job first. refresh binds
 * the channel again while the owner is still reachable, and unbind cancels the job and clears it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakListenerBinding implements ObservableBinding {
    public RequestJob subscription;
    public final BindingWeakListener referenceHolder;
    /**
     * A weak reference, so this binding does not keep the lifecycle owner alive.
     */
    public WeakReference observerRef;

    public WeakListenerBinding(ViewDataBinding binding, int fieldId, ReferenceQueue referenceQueue) {
        AccountScreens.checkNotNullParameter(referenceQueue, "referenceQueue");
        this.referenceHolder = new BindingWeakListener(binding, fieldId, this, referenceQueue);
    }

    @Override
    public final void setTarget(LifecycleOwner lifecycleOwner) {
        Reference ref = this.observerRef;
        // The same owner as before, null to null included, leaves the running job untouched.
        if ((ref != null ? (LifecycleOwner) ref.get() : null) == lifecycleOwner) {
            return;
        }
        CancellableJob job = this.subscription;
        if (job != null) {
            job.cancel(null);
        }
        // A null owner cancels the job and drops the reference without launching anything.
        if (lifecycleOwner == null) {
            this.observerRef = null;
            return;
        }
        this.observerRef = new WeakReference(lifecycleOwner);
        // Binds right away only when the holder already has a target channel.
        EventChannel eventChannel = (EventChannel) this.referenceHolder.target;
        if (eventChannel != null) {
            bindTo(lifecycleOwner, eventChannel);
        }
    }

    @Override
    public final void unbind(Object obj) {
        EventChannel eventChannel = (EventChannel) obj;
        CancellableJob job = this.subscription;
        if (job != null) {
            job.cancel(null);
        }
        this.subscription = null;
    }

    @Override
    public final void refresh(Object obj) {
        EventChannel eventChannel = (EventChannel) obj;
        Reference ref = this.observerRef;
        if (ref != null) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) ref.get();
            // If the owner has already been collected, nothing is bound.
            if (lifecycleOwner == null) {
                return;
            }
            if (eventChannel != null) {
                bindTo(lifecycleOwner, eventChannel);
            }
        }
    }

    /**
     * Any running job is cancelled before the new one is launched in the owner's lifecycle scope,
     * so only the latest job stays in subscription.
     */
    public final void bindTo(LifecycleOwner lifecycleOwner, EventChannel eventChannel) {
        CancellableJob job = this.subscription;
        if (job != null) {
            job.cancel(null);
        }
        this.subscription = Coroutines.launch(LifecycleScopes.scopeOf(lifecycleOwner), null, 0, new BindingCoroutine(lifecycleOwner, eventChannel, this, null), 3);
    }
}
