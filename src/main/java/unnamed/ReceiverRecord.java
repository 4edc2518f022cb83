/*
 * Pairs a BroadcastReceiver with its IntentFilter, plus two mutable flags; toString shows the
 * receiver and filter and marks records whose dead flag is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord
{
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;
    public boolean dead;

    public ReceiverRecord(final BroadcastReceiver receiver, final IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    @Override
    public final 	String toString() {
        // 128 is only the starting capacity; the builder grows if the text is longer.
        final StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
