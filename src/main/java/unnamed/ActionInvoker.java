/*
 * Wraps a mapper and a target as a no-argument provider: invoking it passes the stored target to
 * the mapper once, discards the mapper's return value and returns the unit value.
 */
package unnamed;

public final class ActionInvoker extends LambdaBase implements ValueProvider {
   public final int mode;
   public final Mapper block;
   public final ActionTarget target;

   public ActionInvoker(Mapper block, ActionTarget target, int mode) {
      super(0);
      this.mode = mode;
      this.block = block;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Mapper block = this.block;
      ActionTarget target = this.target;
      int mode = this.mode;
      // Every branch of both switches makes the same single call, so the value of mode does not
      // change what invoke does.
      switch(mode) {
      case 0:
         switch(mode) {
         case 0:
            block.invoke(target);
            break;
         default:
            block.invoke(target);
         }
         break;
      default:
         switch(mode) {
         case 0:
            block.invoke(target);
            break;
         default:
            block.invoke(target);
         }
      }

      return unit;
   }
}
