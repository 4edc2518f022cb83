/*
 * Drops touch events that fall inside skipped-frame ranges. The constructor normalizes the given
 * list in place: b keeps one Start per run of Starts and one End per run of Ends, then c removes
 * Start/End pairs with equal timestamps. The event method then walks the ranges, allowing 50 units
 * of slack at each edge.
 */
package com.jalvibex.library.events.k;

import com.jalvibex.library.data.SkipFrameEvent;
import com.jalvibex.library.serverapi.data.event.TouchEvent;

import java.util.List;

/**
 * Processor of TouchEvents to remove all events skipped in frame
 */
public class g implements c<TouchEvent> {

    private List<SkipFrameEvent> a;

    public g(List<SkipFrameEvent> skipFrames) {
        // The list is kept by reference, so b and c change the caller's list.
        this.a = skipFrames;
        if (skipFrames != null) {
            b();
            c();
        }
    }

    /**
     * Collapse pairs of skip frame events, leaving biggest ranges
     */
    private void b() {
        SkipFrameEvent.Type lastType = null;
        int prevFrameIndex = 0;
        for (int i = 0; i < a.size(); ++i) {
            SkipFrameEvent skipFrameEvent = a.get(i);
            int events2delete = 0;
            int deleteFrom = 0;

            // On a type change the run ended at i-1, and i - prevFrameIndex - 1 entries are
            // removed; at the last entry the run includes i itself. A Start run loses entries from
            // its end, keeping the earliest Start, and an End run loses them from its start,
            // keeping the latest End. Each removal moves i back by one. Example: S10, S20, E30,
            // E40 becomes S10, E40, with S20 removed at i=2 and E30 removed at the last index.
            if (skipFrameEvent.type != lastType && lastType != null) {
                events2delete = i - prevFrameIndex - 1;
                deleteFrom = i - 1;
            } else if (i == a.size() - 1) {
                events2delete = i - prevFrameIndex;
                deleteFrom = i;
            }

            for (int k = 0; k < events2delete; ++k) {
                if (lastType == SkipFrameEvent.Type.Start) {
                    a.remove(deleteFrom);
                    --deleteFrom;
                } else {
                    a.remove(prevFrameIndex);
                }
                --i;
            }

            if (skipFrameEvent.type != lastType) {
                // After the removals i points at the current entry again, which starts the new
                // run.
                prevFrameIndex = i;
                lastType = skipFrameEvent.type;
            }
        }
    }

    /**
     * Remove Start/End pairs with the same timestamp
     */
    private void c() {
        int index = 0;
        while (index < a.size()) {
            int nextPos = index + 1;
            if (a.get(index).type == SkipFrameEvent.Type.Start
                    && nextPos < a.size()
                    && a.get(nextPos).type == SkipFrameEvent.Type.End) {
                // Both removals use index because the End shifts into it. index is not advanced,
                // so the next pair is checked at the same position.
                if (a.get(index).timestamp == a.get(nextPos).timestamp) {
                    a.remove(index);
                    a.remove(index);
                } else {
                    index += 2;
                }
            } else {
                ++index;
            }
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public TouchEvent a(TouchEvent event) {
        if (!com.jalvibex.library.util.b.b(a) && event != null) {
            int i = 0;
            while (i < a.size()) {
                SkipFrameEvent skipFrame = a.get(i);

                // A leading End means the skip began before the first entry, so events more than
                // 50 before it are dropped.
                if (i == 0 && skipFrame.type == SkipFrameEvent.Type.End && event.timestamp < skipFrame.timestamp - 50L) {
                    return null;
                }

                // A trailing Start with no End drops every event more than 50 after it.
                if (i == a.size() - 1 && skipFrame.type == SkipFrameEvent.Type.Start && event.timestamp > skipFrame.timestamp + 50L) {
                    return null;
                }

                int nextFrameIdx = i + 1;

                if (nextFrameIdx < a.size() && skipFrame.type == SkipFrameEvent.Type.Start) {
                    SkipFrameEvent nextFrame = a.get(nextFrameIdx);
                    // Drops events strictly inside the pair, with 50 trimmed from both ends. For a
                    // Start at 100 and the next entry at 400, events 151 to 349 are dropped, while
                    // 120 or 380 pass. The next entry is taken as the range end without checking
                    // its type.
                    if (event.timestamp > skipFrame.timestamp + 50L && event.timestamp < nextFrame.timestamp - 50L) {
                        return null;
                    }
                    i += 2;
                } else {
                    i = nextFrameIdx;
                }
            }
        }

        return event;
    }
}
