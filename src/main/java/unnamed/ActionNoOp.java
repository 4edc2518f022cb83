/*
 * Singleton one-argument function that casts its argument to WordBoundaries, checks it is non-null
 * and returns Unit without doing anything else.
 */
package unnamed;

public final class ActionNoOp extends LambdaBase implements Mapper {
   public static final ActionNoOp INSTANCE = new ActionNoOp();

   public ActionNoOp() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      AccountScreens.checkNotNullParameter((WordBoundaries)value, "it");
      return UnitValue.INSTANCE;
   }
}
