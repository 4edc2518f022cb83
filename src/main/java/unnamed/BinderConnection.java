/*
 * Passes an IBinder from the service-connection callback to a waiting thread through a blocking
 * queue, in one of two modes chosen by the constructor. The no-argument form (mode 1) pairs an
 * AtomicBoolean with a deque. In that mode onServiceConnected puts each non-null binder, and
 * takeBinder blocks until one arrives, at most once per instance. The ServiceBinding form (mode 0)
 * adds every binder it receives and, on disconnect, unbinds through that binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BinderConnection implements ServiceConnection
{
    public final int mode;
    /**
     * An AtomicBoolean in mode 1 and the ServiceBinding in mode 0; each use casts it to the type
     * that matches the mode.
     */
    public final Object holder;
    public final AbstractQueue queue;

    public BinderConnection() {
        this.mode = 1;
        this.holder = new AtomicBoolean(false);
        this.queue = new LinkedBlockingDeque();
    }

    public BinderConnection(final ServiceBinding holder) {
        this.mode = 0;
        this.holder = holder;
        this.queue = new LinkedBlockingQueue();
    }

    public final IBinder takeBinder() throws InterruptedException {
        // compareAndSet lets exactly one call through; a second call, even from another thread,
        // throws IllegalStateException instead of waiting on the queue again.
        if (!((AtomicBoolean)this.holder).compareAndSet(false, true)) {
            throw new IllegalStateException("Binder already consumed".toString());
        }
        // Blocks until onServiceConnected has queued a binder; an interrupt reaches the caller as
        // InterruptedException, and the consumed flag stays set.
        final Object take = ((BlockingQueue)this.queue).take();
        c93.X(take, "queue.take()");
        return (IBinder)take;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final AbstractQueue queue = this.queue;
        switch (this.mode) {
            default: {
                // A null binder is dropped, so a waiting takeBinder keeps blocking until a later
                // connection delivers one.
                if (binder == null) {
                    break;
                }
                try {
                    ((BlockingQueue<IBinder>)queue).put(binder);
                    break;
                }
                catch (InterruptedException ex) {}
                break;
            }
            case 0: {
                ((BlockingQueue<IBinder>)queue).add(binder);
                break;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        switch (this.mode) {
            default: {
                break;
            }
            case 0: {
                final ServiceBinding binding = (ServiceBinding)this.holder;
                // getAndSet makes the unbind happen once. The first disconnect sees a non-negative
                // old state and unbinds; later ones see Long.MIN_VALUE and skip, as does any
                // binding whose state was already negative.
                if (binding.bindState.getAndSet(Long.MIN_VALUE) >= 0L) {
                    binding.context.unbindService(binding.connection);
                }
            }
        }
    }
}
