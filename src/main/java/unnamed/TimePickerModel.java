/*
 * Parcelable model for a time picker that stores hour (0–23), minute, minute step size, a format
 * flag, and a pm flag derived from the hour. Format 1 is handled as a 24-hour clock, and any other
 * value as a 12-hour clock with pm. Range filters cap minute input at 59 and hour input at 23 or
 * 12, depending on the format.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimePickerModel implements Parcelable {
    public static final Parcelable.Creator<TimePickerModel> CREATOR = new com.facebook.login.b(17);
    public final int format;
    public int hour;
    public final MaxValueInputFilter hourRange;
    public int minute;
    public final MaxValueInputFilter minuteRange;
    public int pm;
    public int stepSize;

    public TimePickerModel(int hour, int minute, int stepSize, int format) {
        this.hour = hour;
        this.minute = minute;
        this.stepSize = stepSize;
        this.format = format;
        // pm is computed only here, from the initial hour. For example, hour 15 gives pm 1.
        this.pm = hour >= 12 ? 1 : 0;
        this.minuteRange = new MaxValueInputFilter(59);
        this.hourRange = new MaxValueInputFilter(format == 1 ? 23 : 12);
    }

    /**
     * Parses text as an int and formats it with the resources' locale. Text that is not an integer
     * yields null instead of throwing.
     */
    public static String formatNumber(Resources res, CharSequence text, String format) {
        try {
            format = String.format(res.getConfiguration().locale, format, new Object[]{Integer.valueOf(Integer.parseInt(String.valueOf(text)))});
        } catch (NumberFormatException unused) {
            format = null;
        }
        return format;
    }

    /**
     * In 12-hour format, hours 0 and 12 read as 12, and pm hours are reduced by 12. For example,
     * hour 15 with pm reads 3, and hour 0 reads 12.
     */
    public final int getHour() {
        if (this.format == 1) {
            return this.hour % 24;
        }
        int hour = this.hour;
        if (hour % 12 == 0) {
            return 12;
        }
        return this.pm == 1 ? hour - 12 : hour;
    }

    public final void setHour(int value) {
        if (this.format == 1) {
            this.hour = value;
            return;
        }
        // Maps the 12-hour value back to 0–23 using the current pm flag. For example, with pm 1,
        // value 3 gives 15 and value 12 gives 12.
        this.hour = (value % 12) + (this.pm != 1 ? 0 : 12);
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerModel)) {
            return false;
        }
        TimePickerModel timePickerModel = (TimePickerModel) obj;
        // Equality compares hour, minute, format and stepSize only, and pm does not take part.
        if (this.hour == timePickerModel.hour && this.minute == timePickerModel.minute && this.format == timePickerModel.format && this.stepSize == timePickerModel.stepSize) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.stepSize)});
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order hour, minute, stepSize, format, and any reader must consume the
        // ints in this same order.
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.stepSize);
        parcel.writeInt(this.format);
    }

    public TimePickerModel(int format) {
        // Defaults to midnight (hour 0, minute 0) with a step size of 10.
        this(0, 0, 10, format);
    }
}
