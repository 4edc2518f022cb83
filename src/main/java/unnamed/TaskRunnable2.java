/*
 * Runnable template that runs doWork and routes any thrown Exception to reportError. By default,
 * reportError fails the optional TaskCompletionSource; with the no-argument constructor, errors
 * are dropped unless reportError is overridden.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {

    private final TaskCompletionSource taskCompletionSource;

    public TaskRunnable2(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    public TaskRunnable2() {
        this.taskCompletionSource = null;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so an Error thrown by doWork still propagates out of run.
        try {
            doWork();
        } catch (Exception e) {
            reportError(e);
        }
    }

    public abstract void doWork();

    public void reportError(Exception e) {
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(e);
        }
    }

    public final TaskCompletionSource getTaskCompletionSource() {
        return taskCompletionSource;
    }
}
