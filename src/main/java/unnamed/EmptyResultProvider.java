/*
 * Shared zero-argument function object whose invoke always returns Unit, for use as a no-op
 * callback.
 */
package unnamed;

public final class EmptyResultProvider extends Lambda implements Function0 {
   public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

   public EmptyResultProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
