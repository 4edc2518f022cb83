/*
 * Runnable with two behaviours chosen by the constructor. The state-1 task calls owner.f up to
 * three times with growing timeouts and stops early when owner.k reports state 9, 7 or 6.
 * Otherwise it queues a state-0 task with the same lists on owner.h. The state-0 task reports (6,
 * -6) through owner.f when owner.n is set; otherwise it copies the second and third lists into
 * owner.l and owner.m and reports 5 with the timeout.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class RetryTask implements Runnable
{
    public final int state;
    public final bm2 owner;
    public final long timeoutMillis;
    public final List firstList;
    public final List secondList;
    public final List thirdList;

    public RetryTask(bm2 owner, long timeoutMillis, ArrayList firstList, ArrayList secondList, List thirdList) {
        this.state = 1;
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
        this.firstList = (List)firstList;
        this.secondList = (List)secondList;
        this.thirdList = (List)thirdList;
    }

    @Override
    public final void run() {
        final int state = this.state;
        final bm2 owner = this.owner;
        switch (state) {
            default: {
                final long timeoutMillis = this.timeoutMillis;
                final List firstList = this.firstList;
                final List secondList = this.secondList;
                final List thirdList = this.thirdList;
                long timeoutForState2 = 0L;
                for (int retryCount = 0; retryCount < 3; ++retryCount) {
                    owner.getClass();
                    // The timeout grows by a third of timeoutMillis each pass, capped at
                    // timeoutMillis: 900 gives 300, 600, 900, while 1000 gives 333, 666, 999
                    // because of integer division.
                    timeoutForState2 = Math.min(timeoutMillis, timeoutForState2 + timeoutMillis / 3L);
                    owner.f(2, 0, null, timeoutForState2, timeoutMillis, null, null);
                    // Sleeps for bm2.o between each call and its state check, so this thread can
                    // block up to three times that long.
                    SystemClock.sleep(bm2.o);
                    final int state2 = ((e99)owner.k.get()).b;
                    if (state2 == 9 || state2 == 7 || state2 == 6) {
                        // Returning here ends the task without queuing the state-0 follow-up.
                        return;
                    }
                }
                // Reached only after three passes without a stopping state; putting the timeout
                // last selects the state-0 constructor.
                owner.h.execute(new RetryTask(owner, firstList, secondList, thirdList, timeoutMillis));
                break;
            }
            case 0: {
                // When owner.n is set, the lists are not copied and only the (6, -6) report is
                // made.
                if (owner.n.get()) {
                    owner.f(6, -6, null, null, null, null, null);
                    break;
                }
                owner.i.getClass();
                hm7.A(ed9.b.get());
                owner.l.addAll(this.secondList);
                owner.m.addAll(this.thirdList);
                final Long timeoutMillis2 = this.timeoutMillis;
                owner.f(5, 0, null, timeoutMillis2, timeoutMillis2, null, null);
                break;
            }
        }
    }

    /**
     * State-0 constructor; its parameters take the timeout last, unlike the state-1 constructor.
     */
    public RetryTask(bm2 owner, List firstList, List secondList, List thirdList, long timeoutMillis) {
        this.state = 0;
        this.owner = owner;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.timeoutMillis = timeoutMillis;
    }
}
