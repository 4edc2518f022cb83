/*
 * Keeps one int state and one callback slot per ResultHandler constant, indexed by ordinal. States
 * start at 1 and callbacks at null, and an empty queue is created alongside.
 */
package unnamed;

public final class StateTracker {
    public final int[] states;
    public final StateCallback[] actions;
    public final StateQueue queue;

    public StateTracker() {
        int length = ResultHandler.values().length;
        int[] states2 = new int[length];
        for (int i = 0; i < length; i++) {
            states2[i] = 1;
        }
        this.states = states2;
        int length2 = ResultHandler.values().length;
        StateCallback[] actions2 = new StateCallback[length2];
        for (int i = 0; i < length2; i++) {
            actions2[i] = null;
        }
        this.actions = actions2;
        this.queue = new StateQueue();
    }

    public final void setState(ResultHandler actionType, int state) {
        LayoutIntrinsics.checkNotNullNamed(state, "state");
        // Overwrites only that constant's state slot and leaves callbacks and the queue untouched.
        this.states[actionType.ordinal()] = state;
    }
}
