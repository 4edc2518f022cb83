/*
 * Keeps seven day toggle buttons in step with a WeekDayPreferenceItem held in data. The
 * constructor maps the root layout and toggles from the array built for the view, creates one
 * ClickHandler2 per toggle and calls k(), which marks bit 2 in dirtyFlags; t() with id 5 stores a
 * new item and marks bit 1. f() takes and clears the flags, then copies each day's checked state
 * and letter onto its toggle, and attaches the click handlers only when bit 2 was set. A click
 * comes back through onCallbackClick, which toggles that day on the item.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.selvevan.zoe.R;

public final class DayToggleBinding extends BaseBinding implements ClickCallback {
    /**
     * Pending-work bits read and cleared by f(): bit 1 means new data from t(), bit 2 the full
     * pass requested by k(). The starting -1 is replaced by k() at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * dayToggle1 to dayToggle6 show days 1 to 6; dayToggle0 shows day 0 but comes from index 7 of
     * the binding array.
     */
    public final ToggleButton dayToggle1;
    public final ToggleButton dayToggle2;
    public final ToggleButton dayToggle3;
    public final ToggleButton dayToggle4;
    public final ToggleButton dayToggle5;
    public final ToggleButton dayToggle6;
    public final ToggleButton dayToggle0;
    /**
     * Each handler carries one of the ids 1 to 7 handled by onCallbackClick; they are attached to
     * the toggles in f(), not here.
     */
    public final ClickHandler2 dayClickListener6;
    public final ClickHandler2 dayClickListener4;
    public final ClickHandler2 dayClickListener2;
    public final ClickHandler2 dayClickListener1;
    public final ClickHandler2 dayClickListener0;
    public final ClickHandler2 dayClickListener5;
    public final ClickHandler2 dayClickListener3;

    public DayToggleBinding(View view) {
        // The private constructor reads indices 0 to 7 of the returned array: the root layout,
        // then the seven toggles.
        this(view, androidx.databinding.a.m(view, 8, null, null));
    }

    // Views are mapped before the base constructor runs, so the root layout can be passed on.
    private DayToggleBinding(View view, Object[] bindings) {
        super(0, view, (LinearLayout) bindings[0], null);
        ((LinearLayout) this.bindingView).setTag(null);
        ToggleButton toggleButton = (ToggleButton) bindings[1];
        this.dayToggle1 = toggleButton;
        toggleButton.setTag(null);
        ToggleButton toggleButton2 = (ToggleButton) bindings[2];
        this.dayToggle2 = toggleButton2;
        toggleButton2.setTag(null);
        ToggleButton toggleButton3 = (ToggleButton) bindings[3];
        this.dayToggle3 = toggleButton3;
        toggleButton3.setTag(null);
        ToggleButton toggleButton4 = (ToggleButton) bindings[4];
        this.dayToggle4 = toggleButton4;
        toggleButton4.setTag(null);
        ToggleButton toggleButton5 = (ToggleButton) bindings[5];
        this.dayToggle5 = toggleButton5;
        toggleButton5.setTag(null);
        ToggleButton toggleButton6 = (ToggleButton) bindings[6];
        this.dayToggle6 = toggleButton6;
        toggleButton6.setTag(null);
        ToggleButton toggleButton7 = (ToggleButton) bindings[7];
        this.dayToggle0 = toggleButton7;
        toggleButton7.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.dayClickListener6 = new ClickHandler2(6, 1, this);
        this.dayClickListener4 = new ClickHandler2(4, 1, this);
        this.dayClickListener2 = new ClickHandler2(2, 1, this);
        this.dayClickListener1 = new ClickHandler2(1, 1, this);
        // The day 0 toggle uses id 7, which onCallbackClick maps to day 0.
        this.dayClickListener0 = new ClickHandler2(7, 1, this);
        this.dayClickListener5 = new ClickHandler2(5, 1, this);
        this.dayClickListener3 = new ClickHandler2(3, 1, this);
        // Must run after the handlers are assigned, because the f() pass it requests through bit 2
        // attaches them to the toggles.
        k();
    }

    @Override
    public final void onCallbackClick(int i) {
        // Each case reads data at click time and does nothing while it is null, so clicks before
        // t() supplies an item are ignored.
        switch (i) {
            case 1:
                WeekDayPreferenceItem weekDayPreferenceItem = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem != null) {
                    weekDayPreferenceItem.toggleDay(1L);
                    break;
                }
                break;
            case 2:
                WeekDayPreferenceItem weekDayPreferenceItem2 = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem2 != null) {
                    weekDayPreferenceItem2.toggleDay(2L);
                    break;
                }
                break;
            case 3:
                WeekDayPreferenceItem weekDayPreferenceItem3 = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem3 != null) {
                    weekDayPreferenceItem3.toggleDay(3L);
                    break;
                }
                break;
            case 4:
                WeekDayPreferenceItem weekDayPreferenceItem4 = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem4 != null) {
                    weekDayPreferenceItem4.toggleDay(4L);
                    break;
                }
                break;
            case 5:
                WeekDayPreferenceItem weekDayPreferenceItem5 = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem5 != null) {
                    weekDayPreferenceItem5.toggleDay(5L);
                    break;
                }
                break;
            case 6:
                WeekDayPreferenceItem weekDayPreferenceItem6 = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem6 != null) {
                    weekDayPreferenceItem6.toggleDay(6L);
                    break;
                }
                break;
            // Id 7 toggles day 0, matching dayToggle0 sitting at array index 7.
            case 7:
                WeekDayPreferenceItem weekDayPreferenceItem7 = (WeekDayPreferenceItem) this.data;
                if (weekDayPreferenceItem7 != null) {
                    weekDayPreferenceItem7.toggleDay(0L);
                    break;
                }
                break;
        }
    }

    @Override
    public final void f() {
        long flags;
        // Reading and zeroing under the lock means bits set by t() or k() after this point stay
        // pending for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WeekDayPreferenceItem weekDayPreferenceItem = (WeekDayPreferenceItem) this.data;
        // Bits 1 and 2 both refresh the toggle states: flags 1 after t() gives changed 1, and
        // flags 2 after k() gives changed 2.
        long changed = flags & 3L;
        boolean checkedDay2;
        String letterDay5;
        String letterDay2;
        boolean checkedDay5;
        boolean checkedDay6;
        String letterDay6;
        String letterDay3;
        boolean checkedDay4;
        String letterDay1;
        boolean checkedDay3;
        boolean checkedDay0;
        boolean checkedDay1;
        String letterDay4;
        String letterDay0;
        // With no item, every day defaults to unchecked and null text.
        if (changed != 0L && weekDayPreferenceItem != null) {
            checkedDay2 = weekDayPreferenceItem.isDayChecked(2L);
            letterDay5 = weekDayPreferenceItem.letterRepresentation(5L);
            letterDay2 = weekDayPreferenceItem.letterRepresentation(2L);
            checkedDay5 = weekDayPreferenceItem.isDayChecked(5L);
            checkedDay6 = weekDayPreferenceItem.isDayChecked(6L);
            checkedDay0 = weekDayPreferenceItem.isDayChecked(0L);
            letterDay6 = weekDayPreferenceItem.letterRepresentation(6L);
            letterDay3 = weekDayPreferenceItem.letterRepresentation(3L);
            letterDay4 = weekDayPreferenceItem.letterRepresentation(4L);
            letterDay0 = weekDayPreferenceItem.letterRepresentation(0L);
            checkedDay4 = weekDayPreferenceItem.isDayChecked(4L);
            checkedDay3 = weekDayPreferenceItem.isDayChecked(3L);
            checkedDay1 = weekDayPreferenceItem.isDayChecked(1L);
            letterDay1 = weekDayPreferenceItem.letterRepresentation(1L);
        } else {
            checkedDay2 = false;
            letterDay5 = null;
            letterDay1 = null;
            letterDay4 = null;
            letterDay0 = null;
            letterDay6 = null;
            letterDay3 = null;
            letterDay2 = null;
            checkedDay3 = false;
            checkedDay0 = false;
            checkedDay4 = false;
            checkedDay1 = false;
            checkedDay5 = false;
            checkedDay6 = false;
        }
        if (changed != 0L) {
            ToggleBindings.setChecked(this.dayToggle1, checkedDay1);
            AppUtilsKt.setToggleText(this.dayToggle1, letterDay1);
            ToggleBindings.setChecked(this.dayToggle2, checkedDay2);
            AppUtilsKt.setToggleText(this.dayToggle2, letterDay2);
            ToggleBindings.setChecked(this.dayToggle3, checkedDay3);
            AppUtilsKt.setToggleText(this.dayToggle3, letterDay3);
            ToggleBindings.setChecked(this.dayToggle4, checkedDay4);
            AppUtilsKt.setToggleText(this.dayToggle4, letterDay4);
            ToggleBindings.setChecked(this.dayToggle5, checkedDay5);
            AppUtilsKt.setToggleText(this.dayToggle5, letterDay5);
            ToggleBindings.setChecked(this.dayToggle6, checkedDay6);
            AppUtilsKt.setToggleText(this.dayToggle6, letterDay6);
            ToggleBindings.setChecked(this.dayToggle0, checkedDay0);
            AppUtilsKt.setToggleText(this.dayToggle0, letterDay0);
        }
        // Only bit 2 re-attaches handlers, so t() setting new data through bit 1 updates states
        // without touching listeners.
        if ((flags & 2L) != 0L) {
            this.dayToggle1.setOnClickListener(this.dayClickListener1);
            this.dayToggle2.setOnClickListener(this.dayClickListener2);
            this.dayToggle3.setOnClickListener(this.dayClickListener3);
            this.dayToggle4.setOnClickListener(this.dayClickListener4);
            this.dayToggle5.setOnClickListener(this.dayClickListener5);
            this.dayToggle6.setOnClickListener(this.dayClickListener6);
            this.dayToggle0.setOnClickListener(this.dayClickListener0);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // True while any bit is still waiting for f().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 2 also makes f() refresh from
            // data.
            this.dirtyFlags = 2L;
        }
        p();
    }

    /**
     * Always returns false, whatever the arguments.
     */
    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean t(int i, Object obj) {
        // Only variable id 5 is accepted; other ids return false and leave data untouched. A
        // non-null obj of another type fails the cast.
        if (5 != i) {
            return false;
        }
        this.data = (WeekDayPreferenceItem) obj;
        synchronized (this) {
            // ORs in bit 1 so a bit 2 still pending from k() survives.
            this.dirtyFlags |= 1;
        }
        e(5);
        p();
        return true;
    }
}
