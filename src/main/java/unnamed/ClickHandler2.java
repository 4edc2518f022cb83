/*
 * Click listener with two behaviours chosen by kind. Kind 0 builds a month from value and the
 * current month, clamps it into the picker state's bounds, stores it, and then sets selector mode
 * 1. Any other kind passes value to an ItemPositionListener.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {

    public ClickHandler2(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final YearPickerAdapter holder = (YearPickerAdapter) this.target;
                // Only the year part comes from value; the month number is kept from the current
                // selection.
                CalendarMonth offset = CalendarMonth.create(this.value, (holder.state.currentMonth.month));
                final CalendarPickerState state = holder.state;
                final MonthRange range = state.bounds;
                CalendarMonth newValue;

                //  clamp(offset, range)
                if (offset.compareTo(range.start) < 0)
                    newValue = range.start;
                else if (offset.compareTo(range.end) > 0)
                    newValue = range.end;
                else
                    newValue = offset;

                state.setCurrentMonth(newValue);
                state.setSelectorMode(1);
                break;
            default:
                ((ItemPositionListener) this.target).onPositionSelected(this.value);
                break;
        }
    }

    public final int kind;
    public final Object target;
    public final int value;
}
