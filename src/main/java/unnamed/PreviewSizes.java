/*
 * Fixed width-by-height sizes, including a zero-sized EMPTY, plus a helper for the pixel area.
 */
package unnamed;

import android.util.Size;

public abstract class PreviewSizes {
   public static final Size EMPTY;
   public static final Size SIZE_1080P;
   public static final Size SIZE_480P;
   public static final Size SIZE_VGA;

   static {
      EMPTY = new Size(0, 0);
      SIZE_VGA = new Size(640, 480);
      SIZE_480P = new Size(720, 480);
      SIZE_1080P = new Size(1920, 1080);
   }

   /**
    * Multiplies in int, so EMPTY gives 0 and SIZE_1080P gives 1920 * 1080 = 2073600.
    */
   public static int area(Size size) {
      return size.getWidth() * size.getHeight();
   }
}
