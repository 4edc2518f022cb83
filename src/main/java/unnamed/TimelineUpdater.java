/*
 * Handles a new Timeline from the source held in holder, cast to MaskingMediaSource, by wrapping
 * it in a MaskingTimeline and creating any period requested before the source was ready. An
 * already prepared source keeps its replaced uids. An empty timeline keeps them too, or uses
 * placeholder uids. Otherwise the start position is resolved in window 0 and the placeholder
 * period uid is mapped to the real one. Every case then marks the source prepared, publishes the
 * timeline through refreshSourceInfo and creates the pending period when one was resolved.
 */
package unnamed;

import android.util.Pair;

public final class TimelineUpdater implements EventListener2 {
    public final CompositeMediaSource holder;
    public final Object placeholder;

    @Override
    public final void onEvent(Timeline timeline) {
        CompositeMediaSource holder = this.holder;
        holder.getClass();
        MaskingMediaSource source = (MaskingMediaSource) holder;
        Void placeholder = (Void) this.placeholder;
        MediaPeriodId periodId;
        // Once prepared, only the wrapped timeline changes; the replaced uids carry over, the
        // pending period's override is reapplied and no period is created here.
        if (source.isPrepared) {
            MaskingTimeline current = source.timeline;
            source.timeline = new MaskingTimeline(timeline, current.replacedInternalWindowUid, current.replacedInternalPeriodUid);
            MaskingMediaPeriod maskingPeriod = source.unpreparedMaskingMediaPeriod;
            if (maskingPeriod != null) {
                source.setPreparePositionOverrideToUnpreparedMaskingPeriod(maskingPeriod.preparePositionOverrideUs);
            }
            periodId = null;
        } else if (timeline.isEmpty()) {
            MaskingTimeline masked;
            // Before any real timeline has been seen, placeholder window and period uids are used.
            if (source.hasRealTimeline) {
                MaskingTimeline current = source.timeline;
                masked = new MaskingTimeline(timeline, current.replacedInternalWindowUid, current.replacedInternalPeriodUid);
            } else {
                Object windowUid = TimelineWindow.SINGLE_WINDOW_UID;
                Object periodUid = MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID;
                masked = new MaskingTimeline(timeline, windowUid, periodUid);
            }
            source.timeline = masked;
            periodId = null;
        } else {
            TimelineWindow window = source.window;
            // Window 0 supplies the default start position when nothing else was requested.
            timeline.getWindow(0, window);
            long defaultPositionUs = window.defaultPositionUs;
            Object windowUid = window.uid;
            MaskingMediaPeriod maskingPeriod = source.unpreparedMaskingMediaPeriod;
            long positionUs;
            if (maskingPeriod != null) {
                Timeline current = source.timeline;
                Object periodUid = maskingPeriod.id.periodUid;
                TimelinePeriod period = source.period;
                current.getPeriodByUid(periodUid, period);
                positionUs = period.positionInWindowUs + maskingPeriod.preparePositionUs;
                // If the pending period asked for the old masking window's default position, the
                // new window's default is used instead.
                if (positionUs == source.timeline.getWindow(0, window).defaultPositionUs) {
                    positionUs = defaultPositionUs;
                }
            } else {
                positionUs = defaultPositionUs;
            }
            // Converts the window position into a period uid and a position within that period.
            Pair pair = timeline.getPeriodPositionUs(source.window, source.period, 0, positionUs);
            Object newPeriodUid = pair.first;
            long periodPositionUs = (Long) pair.second;
            MaskingTimeline masked;
            if (source.hasRealTimeline) {
                MaskingTimeline current = source.timeline;
                masked = new MaskingTimeline(timeline, current.replacedInternalWindowUid, current.replacedInternalPeriodUid);
            } else {
                // On the first real timeline, its window uid and resolved period uid become the
                // replaced uids.
                masked = new MaskingTimeline(timeline, windowUid, newPeriodUid);
            }
            source.timeline = masked;
            MaskingMediaPeriod unpreparedPeriod = source.unpreparedMaskingMediaPeriod;
            if (unpreparedPeriod != null) {
                source.setPreparePositionOverrideToUnpreparedMaskingPeriod(periodPositionUs);
                MediaPeriodId id = unpreparedPeriod.id;
                Object idPeriodUid = id.periodUid;
                // A period id still holding the placeholder period uid is switched to the real uid
                // so that the period can be created from the new timeline.
                periodId = id.copyWithPeriodUid(source.timeline.replacedInternalPeriodUid != null && idPeriodUid.equals(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID) ? source.timeline.replacedInternalPeriodUid : idPeriodUid);
            } else {
                periodId = null;
            }
        }
        // These are set in every case, so later events take the first branch.
        source.hasRealTimeline = true;
        source.isPrepared = true;
        source.refreshSourceInfo(source.timeline);
        if (periodId != null) {
            MaskingMediaPeriod maskingPeriod = source.unpreparedMaskingMediaPeriod;
            maskingPeriod.getClass();
            long startPositionUs = maskingPeriod.preparePositionOverrideUs;
            // fall back to the prepare position when no override is set
            if (startPositionUs == -9223372036854775807L) {
                startPositionUs = maskingPeriod.preparePositionUs;
            }
            MediaSource mediaSource = maskingPeriod.mediaSource;
            mediaSource.getClass();
            // The created period is stored on the masking period, and it is prepared right away
            // only if the masking period already has a callback.
            MediaPeriod mediaPeriod = maskingPeriod.mediaPeriod = mediaSource.createPeriod(periodId, maskingPeriod.allocator, startPositionUs);
            if (maskingPeriod.callback != null) {
                mediaPeriod.prepare(maskingPeriod, startPositionUs);
            }
        }
    }

    public TimelineUpdater(CompositeMediaSource holder) {
        this.holder = holder;
        placeholder = null;
    }
}
