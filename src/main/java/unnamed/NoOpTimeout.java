/*
 * An IoTimeout that never expires. Setting a deadline or a timeout returns the same instance
 * unchanged, and throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {

    @Override
    public final IoTimeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        // The unit is still checked for null, although its value is ignored.
        ParameterChecks.checkNotNull(timeUnit, "unit");
        return this;
    }
}
