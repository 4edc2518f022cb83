/*
 * Holds a clock and per-key delay settings, and computes retry delays from them. The constructor
 * rejects a null clock or map with a NullPointerException that names the field. equals, hashCode
 * and toString are based on both fields.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfig {

    public final Clock clock;

    public final Map values;

    public SchedulerConfig(Clock clock,Map values) {
        if(clock != null) {
            this.clock = clock;
            if(values != null) {
                this.values = values;
                return;
            }

            throw new NullPointerException("Null values");
        }

        throw new NullPointerException("Null clock");
    }

    /**
     * The clock must be a SystemClockImpl, because it is cast, and key must have an entry in
     * values.
     */
    public final long computeBackoffDelay(ScheduleKey key,long time,int attempt) {
        long remaining = time - ((SystemClockImpl)this.clock).getTime();
        DelaySettings settings = (DelaySettings)this.values.get(key);
        long baseDelay = settings.baseDelay;
        int exponent = attempt - 1;
        long logBase;
        if(baseDelay > 1L) {
            logBase = baseDelay;
        } else {
            logBase = 2L;
        }

        // For the first attempt the exponent is 0, log(0) is negative infinity, the ratio is -0.0
        // and the factor becomes 1. For baseDelay 30000 and attempt 2 the ratio is about 9.21 /
        // 10.31, so the factor is also 1.
        double factor = Math.max(1.0D, Math.log(10000.0D) / Math.log((double)(logBase * exponent)));
        long delay = (long)(Math.pow(3.0D, (double)exponent) * baseDelay * factor);
        // The delay is at least the time still remaining until time, and at most maxDelay; with
        // baseDelay 30000 and attempt 2 the raw delay is 3 * 30000 * 1 = 90000.
        return Math.min(Math.max(delay, remaining), settings.maxDelay);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig)other;
            return this.clock.equals(that.clock) && this.values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
