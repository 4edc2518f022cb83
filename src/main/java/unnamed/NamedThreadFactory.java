/*
 * Creates daemon threads named from a fixed prefix, so these threads never keep the JVM from
 * exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String namePrefix;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String namePrefix, AtomicInteger threadCounter) {
        this.mode = 1;
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.namePrefix;
        // The constructor always sets mode 1, so each thread is named just namePrefix. In any
        // other mode the shared counter adds a suffix: prefix io with the counter at 4 gives io-5.
        if (this.mode != 1) {
            threadName = threadName + "-" + this.threadCounter.incrementAndGet();
        }
        Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(true);
        return thread;
    }
}
