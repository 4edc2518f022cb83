/*
 * Continuation for a suspending call on a FeatureState; resuming saves the result, sets the top
 * bit of label and re-enters owner.resume with this object.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl2 {

        public Object result;
        public int label;
        public final FeatureState owner;

        public SuspendCallContinuation(FeatureState featureState, Continuation2 continuation) {
                super(continuation);
                this.owner = featureState;
        }

        @Override
        public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return this.owner.resume(this);
        }
}
