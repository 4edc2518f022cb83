/*
 * Shared stateless ValueProvider whose invoke only returns gg8.a, so the single instance can be
 * reused everywhere.
 */
package unnamed;

public final class EmptyLambda extends LambdaBase implements ValueProvider {
   public static final EmptyLambda instance = new EmptyLambda();

   public EmptyLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return gg8.a;
   }
}
