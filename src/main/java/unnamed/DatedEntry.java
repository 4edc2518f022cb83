/*
 * Immutable pair of an integer index and a Date, with a getter for the date.
 */
package unnamed;

import java.util.Date;

public final class DatedEntry {
    public final int index;
    public final Date date;

    public DatedEntry(int index, Date date, int position) {
        this.index = index;
        this.date = date;
    }

    public final Date getDate() {
        return this.date;
    }
}
