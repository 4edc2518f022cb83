/*
 * Runs queued tasks on an underlying dispatcher while keeping at most parallelism workers active
 * at once. dispatch and dispatchYield append to a shared queue and start a worker only when a slot
 * is free; otherwise the task waits in the queue for pollTask. runningWorkers counts the slots
 * that are held, and each method here changes it under lock. Delay and timeout calls go to a
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends TaskDispatcher implements DelaySupport {
   /**
    * Updates the volatile int field named runningWorkers by name, so renaming that field or
    * changing its type breaks class initialization.
    */
   public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
   private volatile int runningWorkers;
   public final TaskDispatcher dispatcher;
   public final int parallelism;
   public final DelaySupport delegate;
   public final TaskQueue queue;
   public final Object lock;

   public LimitedDispatcher(TaskDispatcher dispatcher, int parallelism) {
      this.dispatcher = dispatcher;
      this.parallelism = parallelism;
      DelaySupport delay;
      if (dispatcher instanceof DelaySupport) {
         delay = (DelaySupport)dispatcher;
      } else {
         delay = null;
      }

      // The delegate is the underlying dispatcher when it implements DelaySupport, and
      // DefaultDelays.INSTANCE otherwise.
      this.delegate = delay == null ? DefaultDelays.INSTANCE : delay;
      this.queue = new TaskQueue();
      this.lock = new Object();
   }

   @Override
   public final void dispatch(ExecutionContext context, Runnable runnable) {
      this.queue.addLast(runnable);
      AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
      // The count is first read without the lock so a caller skips locking when every slot is
      // busy. It is checked again under the lock so two callers cannot both take the last slot.
      // Example: with parallelism 2 and two workers running, the task is only queued.
      if (updater.get(this) < this.parallelism) {
         boolean started;
         synchronized(this.lock) {
            if (updater.get(this) >= this.parallelism) {
               started = false;
            } else {
               updater.incrementAndGet(this);
               started = true;
            }
         }

         if (started) {
            // A slot is held at this point; if the queue is already empty, pollTask gives the slot
            // back and no worker is dispatched.
            Runnable task = this.pollTask();
            if (task != null) {
               WorkerTask worker = new WorkerTask(this, task);
               this.dispatcher.dispatch(this, worker);
            }
         }
      }
   }

   /**
    * Same slot logic as dispatch, but the worker goes to the underlying dispatcher's
    * dispatchYield.
    */
   @Override
   public final void dispatchYield(ExecutionContext context, Runnable runnable) {
      this.queue.addLast(runnable);
      AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
      if (updater.get(this) < this.parallelism) {
         boolean started;
         synchronized(this.lock) {
            if (updater.get(this) >= this.parallelism) {
               started = false;
            } else {
               updater.incrementAndGet(this);
               started = true;
            }
         }

         if (started) {
            Runnable task = this.pollTask();
            if (task != null) {
               WorkerTask worker = new WorkerTask(this, task);
               this.dispatcher.dispatchYield(this, worker);
            }
         }
      }
   }

   /**
    * Returns the next queued task, or null after the caller's slot is released. The emptiness
    * check under the lock catches a task added after removeFirstOrNull failed, while its
    * dispatcher saw every slot busy; without that check the task would sit queued with no worker.
    */
   public final Runnable pollTask() {
      while(true) {
         Runnable task = (Runnable)this.queue.removeFirstOrNull();
         if (task != null) {
            return task;
         }

         // Releases the worker slot, taking it back if a task was queued meanwhile
         synchronized(this.lock) {
            AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
            updater.decrementAndGet(this);
            if (this.queue.size() == 0) {
               return null;
            }

            updater.incrementAndGet(this);
         }
      }
   }

   @Override
   public final void scheduleResume(long timeMillis, ResumableContinuation continuation) {
      this.delegate.scheduleResume(timeMillis, continuation);
   }

   @Override
   public final CancelHandle invokeOnTimeout(long timeMillis, Runnable block, ExecutionContext context) {
      return this.delegate.invokeOnTimeout(timeMillis, block, context);
   }
}
