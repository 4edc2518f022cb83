/*
 * Tells whether a location fix's timestamp, moved forward by a number of minutes, already lies
 * before the current time.
 */
package unnamed;

import android.location.Location;

import java.util.Calendar;

public abstract class LocationAge
{
    public static final boolean isOlderThan(final Location location, final int minutes) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(location.getTime());
        // Field 12 is Calendar.MINUTE; a negative count moves the time back, and the comparison is
        // strict, so an exactly equal time returns false.
        instance.add(12, minutes);
        return instance.getTimeInMillis() < System.currentTimeMillis();
    }
}
