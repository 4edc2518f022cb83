/*
 * Resume state for the owner's createPhotoRequestBody: it stores the resumed result, sets label's
 * sign bit and re-enters that function with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ProfileVerificationViewModel owner;

   public OwnerContinuation(ProfileVerificationViewModel owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 1 << 31;
      return this.owner.createPhotoRequestBody(this);
   }
}
