/*
 * Manages a connection to a bound service named by intent. Requests are queued until binding
 * finishes, and the completion sources of in-flight tasks are failed if the binder dies.
 * enqueueTask starts binding on first use, queues requests while binding is in progress, and runs
 * them directly once a service is held. Follow-up work from removeTask is posted to a
 * HandlerThread kept per tag in a static map, so it is shared by all instances with the same tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplitInstallManager {
    public final Intent intent;
    public IInterface service;
    public SplitServiceConnection serviceConnection;
    /**
     * Set to true when binding starts and cleared if bindService fails; while it is true and no
     * service is held, requests are queued.
     */
    public boolean bound;
    /**
     * Completion sources of in-flight tasks; removeTask removes entries while holding lock.
     */
    public final HashSet pendingTasks;
    public final SplitDeathRecipient binderDeathRecipient;
    public final String tag;
    public final TaskLogger logger;
    public final Object lock;
    public final AtomicInteger sessionVersion;
    public final Context context;
    public final WeakReference binderReference;
    public final ArrayList pendingRequests;
    /**
     * One Handler per tag for the whole process; it is created lazily in getHandler and never
     * removed.
     */
    public static final HashMap handlers;

    /**
     * Fails every tracked source with a RemoteException reading "<tag> : Binder has died.", then
     * clears the set so none is failed twice.
     */
    public final void onBinderDied() {
        HashSet pending = this.pendingTasks;
        for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) pending) {
            int sdkInt = Build.VERSION.SDK_INT;
            source.trySetException(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
        }

        pending.clear();
    }

    /**
     * The task is dropped under the lock, and a RemovalTask is then posted to the tag's handler
     * thread instead of running on the caller's thread.
     */
    public final void removeTask(TaskCompletionSource tcs) {
        synchronized (this.lock) {
            this.pendingTasks.remove(tcs);
        }

        RemovalTask task = new RemovalTask(this, 1);
        this.getHandler().post(task);
    }

    /**
     * Synchronizing on the shared map means concurrent first callers create only one thread for a
     * tag; the thread uses priority 10, the platform's background priority.
     */
    public final Handler getHandler() {
        HashMap handlers = SplitInstallManager.handlers;
        synchronized (handlers) {
            if (!handlers.containsKey(this.tag)) {
                HandlerThread thread = new HandlerThread(this.tag, 10);
                thread.start();
                handlers.put(this.tag, new Handler(thread.getLooper()));
            }
            return (Handler) handlers.get(this.tag);
        }
    }

    public static void enqueueTask(SplitInstallManager manager, SplitRequest task) {
        IInterface service = manager.service;
        ArrayList pending = manager.pendingRequests;
        TaskLogger logger = manager.logger;
        // First request with no service and no binding under way: it is queued and binding starts.
        if (service == null && !manager.bound) {
            logger.d("Initiate binding to the service.");
            pending.add(task);
            SplitServiceConnection connection = manager.serviceConnection = new SplitServiceConnection(3, manager);
            manager.bound = true;
            // Flag 1 is BIND_AUTO_CREATE. If binding cannot start, the bound flag is reset, each
            // queued request that has a completion source fails, and the queue is cleared.
            if (!manager.context.bindService(manager.intent, connection, 1)) {
                logger.d("Failed to bind to the service.");
                manager.bound = false;
                for (SplitRequest request : (ArrayList<SplitRequest>) pending) {
                    NoWhenBranchError error = new NoWhenBranchError();
                    TaskCompletionSource source = request.completionSource;
                    if (source != null) {
                        source.trySetException(error);
                    }
                }

                pending.clear();
            }
            return;
        }
        // Binding has started but no service is held yet, so the request waits in the queue.
        if (manager.bound) {
            logger.d("Waiting to bind to the service.");
            pending.add(task);
            return;
        }
        // A service is already connected, so the request runs at once on the calling thread.
        task.run();
    }

    public SplitInstallManager(Context context, TaskLogger logger, Intent intent) {
        super();
        this.pendingRequests = new ArrayList();
        this.pendingTasks = new HashSet();
        this.lock = new Object();
        this.binderDeathRecipient = new SplitDeathRecipient(this, 2);
        this.sessionVersion = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        // The tag is fixed, so every instance shares the same handler thread and uses the same
        // text in binder-death errors.
        this.tag = "SplitInstallService";
        this.intent = intent;
        this.binderReference = new WeakReference((Object)null);
    }

    static {
        HashMap map = new HashMap();
        handlers = map;
    }
}
