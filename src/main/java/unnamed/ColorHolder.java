/*
 * Wraps one color, stored as a long, as a ValueAction.
 */
package unnamed;

public final class ColorHolder implements ValueAction {
   public final long color;

   public ColorHolder(long color) {
      this.color = color;
   }
}
