/*
 * Wraps another Timeline and shifts it by offset. Local times go into the base with offset
 * subtracted and come back out with it added, and the maximum value passes straight through.
 * setBase must run before any query, since every method reads base.
 */
package unnamed;

import java.util.List;

public abstract class OffsetTimeline extends TimelineBase implements Timeline {

    public Timeline base;
    public long offset;

    @Override
    public final int getOffsetFromLocal(long localDate) {
        Timeline timeline = this.base;
        // Makes a base that setBase never filled fail here as a NullPointerException.
        timeline.getClass();
        return timeline.getOffsetFromLocal(localDate - this.offset);
    }

    @Override
    public final long getLocalFromOffset(int rawOffset) {
        Timeline timeline = this.base;
        timeline.getClass();
        return timeline.getLocalFromOffset(rawOffset) + this.offset;
    }

    @Override
    public final List getIntervals(long effectiveTime) {
        Timeline timeline = this.base;
        timeline.getClass();
        return timeline.getIntervals(effectiveTime - this.offset);
    }

    @Override
    public final int getMaximumValue() {
        Timeline timeline = this.base;
        timeline.getClass();
        return timeline.getMaximumValue();
    }

    public final void setBase(long timestamp, Timeline timeline, long offset) {
        this.timestamp = timestamp;
        this.base = timeline;
        // Long.MAX_VALUE means the offset should be the timestamp itself. setBase(1000, t,
        // Long.MAX_VALUE) therefore gives offset 1000, while any other offset is kept as given.
        this.offset = offset != Long.MAX_VALUE ? offset : timestamp;
    }
}
