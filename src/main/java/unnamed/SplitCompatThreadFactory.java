/*
 * Creates a plain thread named SplitCompatBackgroundThread for each runnable it is given.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory
{
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
