/*
 * Supplies the weekday column headers of a calendar grid, starting from a chosen first day of the
 * week and wrapping around. Each position's day number is the first day plus the position, wrapped
 * once past the week length. getView writes that number into one shared UTC calendar to get
 * localized short and full day names.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvevan.zoe.R;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarUtils.getUtcCalendar(null);
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this is the largest day number, normally 7, and also the
     * row count.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    /**
     * Header text style: 4 is Calendar.NARROW_FORMAT on level 26 and above, otherwise 1,
     * Calendar.SHORT.
     */
    public static final int dayFormat = Build.VERSION.SDK_INT >= 26 ? 4 : 1;

    public DaysOfWeekAdapter() {
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    public DaysOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        if (i >= this.daysInWeek) {
            return null;
        }
        // Example with first day 2 (Monday) and 7 days: position 6 gives 8, which wraps to 1
        // (Sunday).
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        return Integer.valueOf(i2 > i3 ? i2 - i3 : i2);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = this.firstDayOfWeek + i;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar = this.calendar;
        // Reuses the one calendar instance and changes only its day of week on each call.
        calendar.set(7, i2);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(7, dayFormat, locale));
        // The content description uses the full day name (style 2, Calendar.LONG) in the default
        // locale rather than the view's locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
