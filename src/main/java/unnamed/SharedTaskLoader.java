/*
 * Keeps one loader per file name and shares the Task that loader starts. getInstance stores
 * loaders by FileDeleter fileName in a static map. load starts BackgroundTask on the loader's
 * executor and reuses the existing Task unless there is none or it failed. fetch runs an
 * IndexedCallable and chains LoaderSuccessContinuation on success, and awaitResult blocks for a
 * bounded time on any Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SharedTaskLoader {
    /**
     * Static map from fileName to loader, read and written only under the class lock in
     * getInstance.
     */
    public static final HashMap instances = new HashMap();
    public static final ExecutorWrapper awaitExecutor = new ExecutorWrapper(12);
    public final Executor executor;
    public final FileDeleter source;
    /**
     * The most recent Task started by load; null until the first load.
     */
    public Task task;

    public SharedTaskLoader(ScheduledExecutorService scheduledExecutorService, FileDeleter fileDeleter) {
        this.executor = scheduledExecutorService;
        this.source = fileDeleter;
        this.task = null;
    }

    /**
     * Blocks the caller until the TaskLatchListener registered for success, failure and
     * cancellation releases its latch, waiting at most 5 units of timeUnit (5 seconds for
     * SECONDS). A completed but unsuccessful task is rethrown wrapped in ExecutionException, and a
     * wait that runs out throws TimeoutException.
     */
    public static Object awaitResult(Task task2, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        TaskLatchListener taskLatchListener = new TaskLatchListener();
        Executor executor2 = awaitExecutor;
        task2.addOnSuccessListener(executor2, taskLatchListener);
        task2.addOnFailureListener(executor2, taskLatchListener);
        task2.addOnCanceledListener(executor2, taskLatchListener);
        if (taskLatchListener.latch.await(5L, timeUnit)) {
            if (task2.isSuccessful()) {
                return task2.getResult();
            }
            throw new ExecutionException(task2.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    /**
     * The synchronized method and the inner block both lock the class, so map access is
     * serialized. A later call with the same fileName returns the first loader and ignores the
     * executor and FileDeleter it passes.
     */
    public static synchronized SharedTaskLoader getInstance(ScheduledExecutorService scheduledExecutorService, FileDeleter fileDeleter) {
        SharedTaskLoader sharedTaskLoader;
        synchronized (SharedTaskLoader.class) {
            String str = fileDeleter.fileName;
            HashMap<String, SharedTaskLoader> hashMap = instances;
            if (!hashMap.containsKey(str)) {
                hashMap.put(str, new SharedTaskLoader(scheduledExecutorService, fileDeleter));
            }
            sharedTaskLoader = (SharedTaskLoader) hashMap.get(str);
        }
        return sharedTaskLoader;
    }

    /**
     * Synchronized, so concurrent callers share one Task. A running or successful Task is returned
     * as it is, while a complete but unsuccessful one (failed or cancelled) starts a new read.
     */
    public final synchronized Task load() {
        Task task2 = this.task;
        if (task2 == null || (task2.isComplete() && !this.task.isSuccessful())) {
            Executor executor2 = this.executor;
            FileDeleter this_task = this.source;
            Objects.requireNonNull(this_task);
            Task call = Tasks.call(executor2, new BackgroundTask(this_task, 6));
            this.task = call;
            return call;
        }
        return this.task;
    }

    /**
     * Not synchronized and does not go through load. The IndexedCallable runs on the executor, and
     * LoaderSuccessContinuation runs on the same executor only if that call succeeds; a failure
     * fails the returned Task without running it.
     */
    public final Task fetch(LabelSource labelSource) {
        IndexedCallable callable = new IndexedCallable(7, this, labelSource);
        Executor executor2 = this.executor;
        return Tasks.call(executor2, callable).onSuccessTask(executor2, new LoaderSuccessContinuation(this, labelSource));
    }
}
