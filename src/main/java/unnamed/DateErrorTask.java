/*
 * Runnable whose tag picks one of two jobs, both using the stored long. Tag 0 creates an analytics
 * event time on the playback collector and dispatches a timed event carrying the value. Every
 * other tag reads the value as epoch milliseconds and formats it as a date. It then shows that
 * date in the watcher's error text and notifies the watcher's listener after storing the resulting
 * error.
 */
package unnamed;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Runnable shared by several call sites; $tag selects the behaviour.
public final class DateErrorTask implements Runnable {
    public final int $tag;
    public final Object target;
    public final long value;

    public DateErrorTask(Object target, long value, int tag) {
        this.$tag = tag;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int tag = this.$tag;
        long j = this.value;
        Object target = this.target;

        switch (tag) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) ((CallbackHolder) target).dispatcher;
                int version = MediaUtil.version;
                PlaybackEventCollector collector = (PlaybackEventCollector) dispatcher.host.analytics;
                EventStamp stamp = collector.createEventTime();
                collector.dispatchEvent(stamp, 1010, new TimedEventCallback(stamp, j, 1));
                return;
            }
            default: {
                DateInputWatcher watcher = (DateInputWatcher) target;

                Calendar today = CalendarUtils.today();
                Calendar calendarOf = CalendarUtils.calendarOf(null);
                calendarOf.setTimeInMillis(j);

                String s;
                // Calendar field 1 is Calendar.YEAR. Dates in the current year are formatted
                // without the year, and other years go through BaseActivity.formatDate.
                if (today.get(1) == calendarOf.get(1)) {
                    Locale locale = Locale.getDefault();
                    // API 24 and later use a MMMd skeleton. Older versions edit the pattern from
                    // dateFormatInstance(2, locale) by hand.
                    if (Build.VERSION.SDK_INT >= 24) {
                        s = CalendarUtils.skeletonFormat("MMMd", locale).format(new Date(j));
                    } else {
                        SimpleDateFormat dateFormat = (SimpleDateFormat) CalendarUtils.dateFormatInstance(2, locale);
                        String s2 = dateFormat.toPattern();
                        // When the y/Y search index b lies inside the pattern, the text between
                        // the backward search result plus one and the forward E/M/d index b2 is
                        // replaced by a space and the pattern is trimmed. The comma joins the
                        // backward search only when b2 is inside the pattern.
                        int b = CalendarUtils.findPatternChars(1, 0, s2, "yY");
                        if (b < s2.length()) {
                            int b2 = CalendarUtils.findPatternChars(1, b, s2, "EMd");
                            s2 = s2.replace(s2.substring(CalendarUtils.findPatternChars(-1, b, s2,
                                    b2 < s2.length() ? "EMd," : "EMd") + 1, b2), " ").trim();
                        }
                        dateFormat.applyPattern(s2);
                        s = dateFormat.format(new Date(j));
                    }
                } else {
                    s = BaseActivity.formatDate(j);
                }
                // Spaces become no-break spaces (U+00A0) so the date is not split across lines
                // inside the error text.
                Object[] args = {s.replace(' ', '\u00a0')};
                String format = String.format(watcher.errorFormat, args);
                watcher.inputLayout.setError(format);
                // The error is read back from errorHost and stored in errorHolder before the
                // listener is notified.
                CharSequence error = watcher.errorHost.getError();
                watcher.errorHolder.message = error;
                watcher.listener.onErrorChanged();
                return;
            }
        }
    }
}
