/*
 * Tracks suspended callers in a HandlerList created with room for 16 entries and ends them
 * together. resumeAll resumes each one with the unit value and then calls f() on the list.
 * cancelAll cancels each one with the given exception and then throws IllegalStateException unless
 * list.i() holds.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PendingContinuations {
    public final HandlerList awaiters = new HandlerList(new ka1[16]);

    public final void cancelAll(CancellationException cancellationException) {
        HandlerList list = this.awaiters;
        int count = list.c;
        // The continuations are copied out before any is cancelled. This way, changes the
        // cancellations make to the list cannot affect which entries the second loop reaches.
        lm0[] continuations = new lm0[count];
        for (int i2 = 0; i2 < count; i2++) {
            continuations[i2] = ((ka1) list.a[i2]).b;
        }
        for (int i3 = 0; i3 < count; i3++) {
            continuations[i3].y(cancellationException);
        }
        if (!list.i()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final void resumeAll() {
        HandlerList list = this.awaiters;
        // last is the final index. With an empty list it is -1, so the loop is skipped but f()
        // still runs.
        int last = new gq3(0, list.c - 1).b;
        if (last >= 0) {
            int i2 = 0;
            while (true) {
                ka1 awaiter = (ka1) list.a[i2];
                gg8 unit = gg8.a;
                awaiter.b.resumeWith(unit);
                if (i2 == last) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        list.f();
    }
}
