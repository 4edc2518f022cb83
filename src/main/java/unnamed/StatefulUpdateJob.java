/*
 * Suspend block that writes an incoming ProfileInfo into the profile view model's UI state. invoke
 * uses create to build a fresh job bound to the info, then runs its body once. invokeSuspend
 * replaces the state with a copy holding the info. The update retries compareAndSet until no other
 * write happened between the read and the write.
 */
package unnamed;

public final class StatefulUpdateJob extends SuspendingBlock implements BinaryFunction {

    public final ProfileViewModel store;
    /**
     * Set by create to this run's argument and read back in invokeSuspend.
     */
    public Object scope;

    public StatefulUpdateJob(ProfileViewModel profileViewModel, Resumable continuation) {
        super(2, continuation);
        this.store = profileViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        StatefulUpdateJob statefulUpdateJob = new StatefulUpdateJob(this.store, continuation);
        statefulUpdateJob.scope = obj;
        return statefulUpdateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatefulUpdateJob job = (StatefulUpdateJob) create((ProfileInfo) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so it completes within this call, and invoke then
        // returns unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.checkResult(obj);
        ProfileInfo scope = (ProfileInfo) this.scope;
        StateFlowHolder uiState = this.store.uiState;
        // If another writer changes the state after getValue, compareAndSet fails and the copy is
        // rebuilt from the newer value, so that writer's change is kept.
        while (true) {
            Object value = uiState.getValue();
            if (uiState.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, null, scope, null, 125))) {
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
