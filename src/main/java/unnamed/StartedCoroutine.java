/*
 * Job whose coroutine is created from block at construction but not run until onStart resumes it.
 * If that resumption throws, the failure is first passed to resumeWith and the exception is then
 * rethrown.
 */
package unnamed;

public final class StartedCoroutine extends RequestJob {
   public final Continuation2 continuation;

   public StartedCoroutine(ze1 context, p63 block) {
      super(context, false);
      this.continuation = AppUtilsKt.createCoroutine(this, this, block);
   }

   @Override
   public final void onStart() {
      Continuation2 continuation = this.continuation;

      try {
         StateFactory2.resumeCancellableWith(AppUtilsKt.intercepted(continuation), gg8.a, null);
      } catch (Throwable error) {
         this.resumeWith(Coroutines.createFailure(error));
         throw error;
      }
   }
}
