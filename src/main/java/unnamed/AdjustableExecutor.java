package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdjustableExecutor implements Executor {
    public static final PoolThreadFactory threadFactory;

    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    static {
        threadFactory = new PoolThreadFactory();
    }

    public AdjustableExecutor() {
        // Starts as a single thread with an unbounded queue; updatePoolSize resizes it later.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory);
        executor.setRejectedExecutionHandler(new PoolRejectionHandler());
        this.executor = executor;
    }

    // Recreates the pool if it was shut down and sizes it to the number of distinct ids (at least one).
    public final void updatePoolSize(SourceRegistry listenerRegistrationCriteria) {
        listenerRegistrationCriteria.getClass();
        ThreadPoolExecutor currentExecutor;

        synchronized (lock) {
            if (executor.isShutdown()) {
                ThreadPoolExecutor executor;
                executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory);
                executor.setRejectedExecutionHandler(new PoolRejectionHandler());
                this.executor = executor;
            }
            currentExecutor = executor;
        }

        int poolSize;
        // Duplicate ids count once, and an empty list still gives 1. For example, ids [a, a, b]
        // give 2 threads.
        poolSize = Math.max(1, new LinkedHashSet<>(listenerRegistrationCriteria.sourceIds).size());
        // The maximum is set before the core size when growing, and after it when shrinking, so
        // the core never ends up above the maximum.
        if (poolSize < currentExecutor.getCorePoolSize()) {
            currentExecutor.setCorePoolSize(poolSize);
            currentExecutor.setMaximumPoolSize(poolSize);
        } else {
            currentExecutor.setMaximumPoolSize(poolSize);
            currentExecutor.setCorePoolSize(poolSize);
        }
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        synchronized (lock) {
            // Submitting under the lock means a command can't reach a pool while updatePoolSize is
            // replacing it.
            executor.execute(command);
        }
    }
}
