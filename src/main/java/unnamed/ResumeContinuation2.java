/*
 * Resumes a suspended call on SuspendingOwner: invokeSuspend stores the incoming result, sets the
 * sign bit of label, and returns whatever owner.resumeWith yields when given null and this object.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
   public int label;
   public final SuspendingOwner owner;
   public Object result;

   public ResumeContinuation2(SuspendingOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.resumeWith(null, this);
   }
}
