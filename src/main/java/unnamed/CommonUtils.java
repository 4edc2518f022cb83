/*
 * Static helpers grouped by kind: ordered writes through a u51, density-based size and unit
 * conversions, string concatenation, int-to-name and int-to-value lookups, single hash
 * accumulation steps and a fixed service iterator. No static state is kept, so each result depends
 * only on the arguments and the objects passed in.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

public abstract class CommonUtils {
   /**
    * Writes first, then second, then value, and returns whatever the last write returns.
    */
   public static boolean writeIntsAndObject(u51 composer, int first, int second, Object value) {
      composer.X(first);
      composer.X(second);
      return composer.e(value);
   }

   public static String concat4(String first, String second, String third, String fourth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).toString();
   }

   /**
    * An infinite result from density.H is clamped to Integer.MAX_VALUE instead of being rounded;
    * any finite result goes through Coroutines.roundToInt.
    */
   public static int toIntPx(float value, px1 density) {
      value = density.H(value);
      int result;
      if (Float.isInfinite(value)) {
         result = Integer.MAX_VALUE;
      } else {
         result = Coroutines.roundToInt(value);
      }

      return result;
   }

   /**
    * The RangeValue.UNSPECIFIED sentinel is not converted but mapped straight to v12.c; any other
    * size has its unpacked width and height each passed through density.A and repacked.
    */
   public static long toPxSizePacked(long size, px1 density) {
      // Reads force class initialization, as in the original.
      int sizeMarker = RangeValue.INIT_MARKER;
      long packed;
      if (size != RangeValue.UNSPECIFIED) {
         packed = BindingHelpers.packDpSize(density.A(RangeValue.unpackWidth(size)), density.A(RangeValue.unpackHeight(size)));
      } else {
         int dpMarker = v12.d;
         packed = v12.c;
      }

      return packed;
   }

   /**
    * Only values whose j38.b part equals the constant checked here are converted, giving
    * density.getDensity() times density.D() times j38.c(value); all others throw
    * IllegalStateException.
    */
   public static float spToPx(long value, px1 density) {
      if (TextUnit2.isEqual(j38.b(value), 4294967296L)) {
         return density.getDensity() * (density.D() * j38.c(value));
      } else {
         throw new IllegalStateException("Only Sp can convert to Px".toString());
      }
   }

   /**
    * Mirror of toPxSizePacked: v12.c maps back to RangeValue.UNSPECIFIED, so the sentinel survives
    * a round trip, while other sizes have both parts passed through density.H and repacked with
    * SizeHelpers.packSize.
    */
   public static long toPxSizeLong(long size, px1 density) {
      // Reads force class initialization, as in the original.
      int dpMarker = v12.d;
      long packed;
      if (size != v12.c) {
         packed = SizeHelpers.packSize(density.H(v12.b(size)), density.H(v12.a(size)));
      } else {
         int sizeMarker = RangeValue.INIT_MARKER;
         packed = RangeValue.UNSPECIFIED;
      }

      return packed;
   }

   /**
    * Works only for a ResettableImpl; any other Resettable fails the cast with ClassCastException.
    */
   public static void resetState(Resettable resettable) {
      ((ResettableImpl)resettable).reset(false, true);
   }

   public static Object runWithDefaultContext(MutationRunner runner, p63 block, Continuation2 continuation) {
      return runner.mutate(sy4.Default, block, continuation);
   }

   public static String concatWithInts(String first, int firstNumber, String second, int secondNumber, String third) {
      return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third).toString();
   }

   /**
    * StringBuilder.append(Object) goes through String.valueOf, so a null fragment, file or value
    * in these helpers shows up as the text "null".
    */
   public static String concatFragment(String prefix, Fragment fragment, String suffix) {
      return new StringBuilder(prefix).append(fragment).append(suffix).toString();
   }

   public static String concatFile(String prefix, File file, String suffix) {
      return new StringBuilder(prefix).append(file).append(suffix).toString();
   }

   public static String concatObject(String prefix, Object value) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String concat3(String first, String second, String third) {
      return first + second + third;
   }

   public static String concatFour(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   /**
    * These append helpers change the builder they are given, so the caller's builder still holds
    * the appended text after the call.
    */
   public static String appendLongChar(StringBuilder builder, long value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStringChar(StringBuilder builder, String value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStrings3(StringBuilder builder, String first, String second, String third) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   public static Map singletonMap(String key, String value) {
      return CloseUtil.mapOf(new Pair2(key, value));
   }

   public static void invokeAndWrite(int flags, ComposeGroup group, ComposeScope scope, g51 composer, u51 composerImpl, int key) {
      group.invoke(scope, composer, flags);
      composerImpl.X(key);
   }

   public static void writeBooleans(u51 composer, boolean first, boolean second, boolean third, boolean fourth) {
      composer.r(first);
      composer.r(second);
      composer.r(third);
      composer.r(fourth);
   }

   /**
    * Returns normally only for null; any non-null view throws ClassCastException.
    */
   public static void throwIfViewNotNull(View view) {
      if (view != null) {
         throw new ClassCastException();
      }
   }

   /**
    * Names 1 to 8; any other value, such as 0 or 9, returns the four-letter string "null", not a
    * null reference.
    */
   public static String anchorName(int type) {
      if (type == 1) {
         return "UNKNOWN";
      } else if (type == 2) {
         return "HORIZONTAL_DIMENSION";
      } else if (type == 3) {
         return "VERTICAL_DIMENSION";
      } else if (type == 4) {
         return "LEFT";
      } else if (type == 5) {
         return "RIGHT";
      } else if (type == 6) {
         return "TOP";
      } else if (type == 7) {
         return "BOTTOM";
      } else {
         return type == 8 ? "BASELINE" : "null";
      }
   }

   /**
    * Only 1 and 2 have names; throw null makes any other value raise NullPointerException, as in
    * resetReasonName.
    */
   public static String clockTypeName(int type) {
      if (type == 1) {
         return "BASE";
      } else if (type == 2) {
         return "REALTIME";
      } else {
         throw null;
      }
   }

   /**
    * Uses the same fallback as anchorName, so 3 returns the string "null".
    */
   public static String emojiModeName(int mode) {
      if (mode == 1) {
         return "Emoji";
      } else {
         return mode == 2 ? "Simple" : "null";
      }
   }

   /**
    * Each hash step adds the component hash to the running hash and then multiplies, with int
    * overflow wrapping; hashString("a", 0, 31) gives (0 + 97) * 31 = 3007. A null String or Date
    * throws NullPointerException.
    */
   public static int hashFloat(float value, int hash, int multiplier) {
      // floatToIntBits keeps 0.0f and -0.0f apart, so they give different results.
      return (hash + Float.floatToIntBits(value)) * multiplier;
   }

   public static int hashLong(long value, int hash, int multiplier) {
      return (hash + HashUtils.hash(value)) * multiplier;
   }

   public static int hashString(String value, int hash, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }

   public static int hashDate(Date value, int hash, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }

   /**
    * The iterator yields exactly one DefaultServiceProvider; if constructing it throws, the error
    * is rethrown as a ServiceConfigurationError with the same message and cause.
    */
   public static Iterator loadServices() {
      try {
         return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
      } catch (Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
   }

   public static String resetReasonName(int reason) {
      if (reason == 1) {
         return "SERVER_RESET";
      } else if (reason == 2) {
         return "OTHER";
      } else {
         throw null;
      }
   }

   /**
    * Returns 1 to 4 unchanged and throws NullPointerException for anything else, so it only
    * validates.
    */
   public static int toStrategyValue(int strategy) {
      int value;
      if (strategy == 1) {
         value = 1;
      } else if (strategy == 2) {
         value = 2;
      } else if (strategy == 3) {
         value = 3;
      } else {
         if (strategy != 4) {
            throw null;
         }

         value = 4;
      }

      return value;
   }

   /**
    * Shifts 1 to 5 down by one into a long, so 3 gives 2L; any other value throws
    * NullPointerException.
    */
   public static long toIdLong(int type) {
      long id;
      if (type == 1) {
         id = 0L;
      } else if (type == 2) {
         id = 1L;
      } else if (type == 3) {
         id = 2L;
      } else if (type == 4) {
         id = 3L;
      } else {
         if (type != 5) {
            throw null;
         }

         id = 4L;
      }

      return id;
   }
}
