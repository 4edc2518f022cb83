/*
 * ThreadProvider that returns the single Thread given at construction.
 */
package unnamed;

public final class ThreadHolder extends ThreadProvider {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
