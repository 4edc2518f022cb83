/*
 * Resumes a suspended FeatureState call: invokeSuspend stores the incoming result, sets the sign
 * bit of label, and returns what owner.handleSuspend yields when it is re-entered with this
 * object.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
   public int label;
   public final FeatureState owner;
   public Object result;
   public FeatureState state;

   public SuspendContinuation2(FeatureState owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.handleSuspend(this);
   }
}
