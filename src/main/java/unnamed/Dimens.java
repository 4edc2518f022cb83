/*
 * Holds one shared padding value, 4f, set when the class is initialized.
 */
package unnamed;

public abstract class Dimens {
   public static final float defaultPadding;

   static {
      defaultPadding = 4f;
   }
}
