/*
 * Schedules a ScheduledTask and hands back its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {

    ScheduledFuture<?> schedule(ScheduledTask command);

}
