/*
 * Shows a millisecond duration as minutes and two-digit seconds, with whole hours dropped.
 */
package com.selvevan.zoe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class DurationTextView extends TextView {

    public Long duration;

    public DurationTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final void setDuration(Long duration) {
        if (duration != null) {
            // Example: 3725000 ms is 3725 s, which is 125 s once the hour is removed, so the text
            // reads 2:05. A null duration is stored but leaves the text as it was.
            long secondsAll = (duration / 1000) % 3600;
            long minutes = secondsAll / 60;
            long seconds = (duration / 1000) % 60;
            String text = String.format("%1$d:%2$02d", Long.valueOf(minutes), Long.valueOf(seconds));
            setText(text);
        }

        this.duration = duration;
    }

}
