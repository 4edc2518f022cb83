/*
 * An error cause that holds an optional Date. Equality, hash code and string form all depend only
 * on that date.
 */
package unnamed;

import java.util.Date;

public final class OutOfPowerMessagesError implements ErrorCause {
    public final Date powerMessagesTimeout;

    public OutOfPowerMessagesError(Date date) {
        this.powerMessagesTimeout = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutOfPowerMessagesError)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.powerMessagesTimeout, ((OutOfPowerMessagesError) obj).powerMessagesTimeout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Date date = this.powerMessagesTimeout;
        // A null date is allowed and hashes to 0, so two errors without a date are equal and share
        // a hash.
        if (date == null) {
            return 0;
        }
        return date.hashCode();
    }

    @Override
    public final String toString() {
        return "OutOfPowerMessagesError(powerMessagesTimeout=" + this.powerMessagesTimeout + ")";
    }
}
