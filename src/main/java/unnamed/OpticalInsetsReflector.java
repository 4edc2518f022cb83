/*
 * Looks up, once at class load and by reflection, the Drawable.getOpticalInsets method and the
 * four public edge fields of android.graphics.Insets. The results sit in static fields so that
 * later code can read a drawable's optical insets where that API exists. The lookups are
 * all-or-nothing: if any class, method or field is missing, every handle is null and
 * reflectionAvailable is false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReflector {
   public static Method getOpticalInsetsMethod;
   public static Field leftField;
   public static Field topField;
   public static Field rightField;
   public static Field bottomField;
   /**
    * True only when all five handles were found; test it before using any of them.
    */
   public static boolean reflectionAvailable;

   static {
      Method method = null;
      Field left = null;
      Field top = null;
      Field right = null;
      Field bottom = null;
      boolean available;
      // Lookups run in sequence, so a failure partway leaves some locals set; the branch below
      // discards them.
      try {
         Class<?> insetsClass = Class.forName("android.graphics.Insets");
         method = Drawable.class.getMethod("getOpticalInsets");
         left = insetsClass.getField("left");
         top = insetsClass.getField("top");
         right = insetsClass.getField("right");
         bottom = insetsClass.getField("bottom");
         available = true;
      } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
         available = false;
      }

      // Publishing the handles only on full success keeps the fields from holding a partial set.
      if (available) {
         getOpticalInsetsMethod = method;
         leftField = left;
         topField = top;
         rightField = right;
         bottomField = bottom;
         reflectionAvailable = true;
      } else {
         getOpticalInsetsMethod = null;
         leftField = null;
         topField = null;
         rightField = null;
         bottomField = null;
         reflectionAvailable = false;
      }
   }
}
