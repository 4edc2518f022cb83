/*
 * Adapts a Handler or a Choreographer to Executor, with kind choosing the hand-off; target must be
 * of the type its kind expects, or the cast in execute throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
   public final int kind;
   public final Object target;

   public DispatchingExecutor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((Handler) target).post(runnable);
            return;
         case 1:
            ((Handler) target).post(runnable);
            return;
         // Any kind other than 0 or 1 runs the task on the next frame callback instead of a
         // handler queue.
         default:
            Choreographer choreographer = (Choreographer) target;
            SharedHelpers.checkNotNullParameter(choreographer, "$this_asExecutor");
            choreographer.postFrameCallback(new RunnableFrameCallback(runnable, 0));
            return;
      }
   }
}
