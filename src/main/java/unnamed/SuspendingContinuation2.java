/*
 * A continuation that resumes GuardedRunner.run. It stores the resumed result, sets the top bit of
 * label, and re-enters run with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl2 {
   public int label;
   public final GuardedRunner runner;
   public GuardedRunner savedRunner;
   public Object result;

   public SuspendingContinuation2(GuardedRunner runner, Continuation2 completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.runner.run(0, null, this);
   }
}
