/*
 * Gives each thread its own event loop. The first call on a thread creates a
 * BlockingThreadEventLoop bound to that thread and caches it in a ThreadLocal, and later calls on
 * that thread return the cached loop.
 */
package unnamed;

public abstract class ThreadBoundDispatcher {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadEventLoop current() {
        ThreadEventLoop eventLoop = (ThreadEventLoop) threadLocal.get();
        if (eventLoop == null) {
            ThreadEventLoop created = new BlockingThreadEventLoop(Thread.currentThread());
            threadLocal.set(created);
            return created;
        }
        return eventLoop;
    }
}
