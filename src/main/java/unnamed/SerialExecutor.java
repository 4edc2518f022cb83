/*
 * Runs submitted tasks through a delegate executor, with queue acting as both task store and lock
 * for state and runCount. In states 3 and 4, execute only queues the task. Otherwise it queues a
 * SerialTaskRunner wrapper, sets state 2 and hands the shared drainTask to the delegate. If the
 * delegate throws, the wrapper is taken back while state is 1 or 2.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
  public final Executor delegate;
  public final ArrayDeque queue = new ArrayDeque();
  public final DispatchRunnable drainTask = new DispatchRunnable(this, 7);
  public int state = 1;
  public long runCount = 0;

  public SerialExecutor(Executor executor) {
    // getClass() throws NullPointerException for a null delegate.
    executor.getClass();
    this.delegate = executor;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable runnable) {
    long submittedRunCount;
    SerialTaskRunner serialTaskRunner;
    // A null task fails here with NullPointerException, before any lock is taken.
    runnable.getClass();
    synchronized (this.queue) {
      int currentState = this.state;
      if (currentState == 4 || currentState == 3) {
        this.queue.add(runnable);
        return;
      }
      submittedRunCount = this.runCount;
      serialTaskRunner = new SerialTaskRunner(this, runnable, 6);
      this.queue.add(serialTaskRunner);
      this.state = 2;
    }
    try {
      this.delegate.execute(this.drainTask);
    } catch (RuntimeException | Error e) {
      synchronized (this.queue) {
        int currentState = this.state;
        boolean removed = (currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(serialTaskRunner);
        // a rejected task that could not be taken back out of the queue is left for the running worker
        if (!(e instanceof RejectedExecutionException) || removed) {
          throw e;
        }
        return;
      }
    }
    // This unlocked read is only a quick exit; the state is checked again under the lock.
    if (this.state != 2) {
      return;
    }
    synchronized (this.queue) {
      // The state becomes 3 only if runCount is unchanged since submission and state is still 2.
      if (this.runCount == submittedRunCount && this.state == 2) {
        this.state = 3;
      }
    }
  }
}
