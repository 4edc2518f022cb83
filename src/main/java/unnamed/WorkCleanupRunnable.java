/*
 * Cancels WorkManager work and then reschedules. Type 0 treats input as a UUID and cancels that
 * one work item. Any other type treats input as a String and cancels each work spec id the
 * database query returns for it. Cancellation runs in one transaction that commits only if every
 * cancel finishes, and scheduling runs after the transaction ends.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.UUID;

public final class WorkCleanupRunnable extends WorkCancelTask {
    public final int type;
    public final Object input;
    public final WorkManagerContext workManager;

    @Override
    public final void runInternal() {
        int type = this.type;
        Object input = this.input;
        WorkManagerContext workManager = this.workManager;
        switch (type) {
            case 0: {
                TransactionalDatabase workSpecDatabase = workManager.workDatabase;
                workSpecDatabase.beginTransaction();
                try {
                    // The UUID is turned into the string id that cancel expects.
                    WorkCancelTask.cancel(workManager, ((UUID) input).toString());
                    workSpecDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction sits in finally. If cancel throws, setTransactionSuccessful
                    // is skipped and the transaction is rolled back.
                    workSpecDatabase.endTransaction();
                }
                // Scheduling runs after the commit, so schedulers see the cancelled state.
                SchedulerUtils.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return;
            }
            default: {
                WorkDatabase workDatabase = workManager.workDatabase;
                workDatabase.beginTransaction();
                try {
                    // Input must be a String here; passing a UUID with a non-zero type fails the
                    // cast.
                    for (String workSpecId : (ArrayList<String>) workDatabase.u().n((String) input)) {
                        WorkCancelTask.cancel(workManager, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                SchedulerUtils.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return;
            }
        }
    }

    /**
     * Arguments come in the order workManager, input, type, which is not the field order.
     */
    public WorkCleanupRunnable(WorkManagerContext workManager, Object input, int type) {
        this.type = type;
        this.workManager = workManager;
        this.input = input;
    }
}
