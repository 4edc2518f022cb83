/*
 * Shows a date as the "now" string when it is less than a minute before the current time, and
 * otherwise as 24-hour HH:mm.
 */
package com.selvevan.zoe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selvevan.zoe.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTextView extends TextView {

    public Date date;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final Date getDate() {
        return date;
    }

    public final void setDate(Date date) {
        if (date != null) {
            String text;
            // A future date gives a negative difference and also shows "now". A null date is
            // stored but leaves the text unchanged.
            if (System.currentTimeMillis() - date.getTime() < 60_000L) {
                text = getContext().getString(R.string.now);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                text = sdf.format(date);
            }

            setText(text);
        }

        this.date = date;
    }

}
