/*
 * Holds a foreground controller, a task runner and the work spec store taken from a WorkDatabase,
 * as a ForegroundInfoUpdater.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements ForegroundInfoUpdater {
    public final ForegroundController foregroundProcessor;

    public final WorkSpecStore workSpecDao;
    public final TaskRunner taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, ForegroundController foregroundProcessor2, TaskRunner taskExecutor2) {

        this.foregroundProcessor = foregroundProcessor2;

        this.taskExecutor = taskExecutor2;
        // The store is taken from the database once, when the object is built.
        this.workSpecDao = workDatabase.u();
    }

    static {
        // Registers the logger tag when the class loads.
        WorkLogger.tag("WMFgUpdater");
    }
}
