/*
 * Fans status events out to every registered listener, handing each one to its own entry's
 * executor through MediaUtil.postOrRun. Each notify method walks the shared CopyOnWriteArrayList,
 * wraps the listener in a runnable tagged with a per-event code, and hands the runnable off. The
 * list is kept by reference, so entries the owner adds or removes show up in later calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster {
    public final int eventId;
    public final ListenerCallback callback;
    public final CopyOnWriteArrayList listeners;

    public ListenerBroadcaster(CopyOnWriteArrayList listeners, int eventId, ListenerCallback callback) {
        this.listeners = listeners;
        this.eventId = eventId;
        this.callback = callback;
    }

    public final void notifyFinished() {
        // Copy-on-write iteration walks a snapshot. A listener added or removed during this loop
        // neither throws ConcurrentModificationException nor changes who gets this event.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            StatusListener statusListener = listenerEntry.listener;
            // This event uses code 3, where notifyStopped, notifyResumed and notifyStarted use 2,
            // 1 and 0; the runnable also receives this broadcaster and the listener.
            MediaUtil.postOrRun(listenerEntry.executor, new PostedCallbackRunnable(this, statusListener, 3));
        }
    }

    public final void notifyStopped() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            StatusListener statusListener = listenerEntry.listener;
            MediaUtil.postOrRun(listenerEntry.executor, new PostedCallbackRunnable(this, statusListener, 2));
        }
    }

    public final void notifyResumed() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            StatusListener statusListener = listenerEntry.listener;
            MediaUtil.postOrRun(listenerEntry.executor, new PostedCallbackRunnable(this, statusListener, 1));
        }
    }

    public final void notifyProgress(int i) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            StatusListener statusListener = listenerEntry.listener;
            // The progress value i goes unchanged to each listener, tagged with code 4.
            MediaUtil.postOrRun(listenerEntry.executor, new ProgressRunnable(this, statusListener, i, 4));
        }
    }

    public final void notifyError(Exception exc) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            StatusListener statusListener = listenerEntry.listener;
            // Every listener receives the same Exception instance.
            MediaUtil.postOrRun(listenerEntry.executor, new ErrorRunnable(8, this, statusListener, exc));
        }
    }

    public final void notifyStarted() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            StatusListener statusListener = listenerEntry.listener;
            MediaUtil.postOrRun(listenerEntry.executor, new PostedCallbackRunnable(this, statusListener, 0));
        }
    }
}
