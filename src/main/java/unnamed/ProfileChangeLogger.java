/*
 * Two-argument suspend block that logs a fixed profile-change message at error level each time it
 * is invoked. invoke ignores the event, builds a fresh instance bound to the caller's continuation
 * and runs invokeSuspend with Unit directly, returning Unit. invokeSuspend first rethrows a failed
 * result.
 */
package unnamed;

import strv.ktools.LogKt;

public final class ProfileChangeLogger extends SuspendBlock implements BinaryFunction {
   public ProfileChangeLogger(Continuation2 completion) {
      super(2, completion);
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      ProgressEvent progressEvent = (ProgressEvent)event;
      Continuation2 completion = (Continuation2)continuation;
      ProfileChangeLogger logger = new ProfileChangeLogger(completion);
      UnitValue unit = UnitValue.INSTANCE;
      logger.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Coroutines.throwIfFailure(result);
      LogKt.logE("[profile] change.");
      return UnitValue.INSTANCE;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new ProfileChangeLogger(completion);
   }
}
