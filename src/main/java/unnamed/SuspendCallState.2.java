/*
 * Continuation for DelayedOperation.run. On resumption it stores the result and calls run again
 * with itself as the continuation, so run receives this object with its result, state and other
 * fields.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl2 {
   public boolean flag;
   public DelayedOperation helper;
   public Object result;
   public int state;
   public final DelayedOperation target;

   public SuspendCallState(DelayedOperation target, Continuation2 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed before re-entering it
      this.state |= Integer.MIN_VALUE;
      return this.target.run(0L, false, this);
   }
}
