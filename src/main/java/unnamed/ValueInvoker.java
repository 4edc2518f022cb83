/*
 * Carries two ints and, when invoked, casts the listener to PlayerEventListener and calls
 * onPositionDiscontinuity with the two ints in order.
 */
package unnamed;

public final class ValueInvoker implements ResultListener {

    public final int firstValue;

    public final int secondValue;


    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener) listener).onPositionDiscontinuity(this.firstValue, this.secondValue);
    }

    /**
     * lifecycleState becomes the first argument of the call and messageData the second.
     */
    public ValueInvoker(int lifecycleState, int messageData) {
        this.firstValue = lifecycleState;
        this.secondValue = messageData;
    }
}
