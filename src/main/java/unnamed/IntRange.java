/*
 * Closed integer range with step 1 built on IntProgression, where subject holds the start and time
 * the inclusive end, as getStart, getEndInclusive and toString read them; a range is empty when
 * its start exceeds its end, and EMPTY is such a range.
 */
package unnamed;

public final class IntRange extends IntProgression {
   public static final IntRange EMPTY;

   static {
      // 1..0 is empty because 1 > 0.
      EMPTY = new IntRange(1, 0);
   }

   public IntRange(int first, int last) {
      super(first, last, 1);
   }

   @Override
   public final boolean equals(Object other) {
      // Only another IntRange can match; for example 5..3 equals 1..0, while 2..4 equals only
      // 2..4.
      if (other instanceof IntRange) {
         // Two empty ranges are equal whatever their bounds are
         if (!isEmpty() || !((IntRange) other).isEmpty()) {
            IntProgression range = (IntRange) other;
            if (subject != range.subject) {
               return false;
            }

            if (time != range.time) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   public final boolean contains(int value) {
      boolean atLeastStart;
      if (value >= subject) {
         atLeastStart = true;
      } else {
         atLeastStart = false;
      }

      return atLeastStart && (value <= time);
   }

   public Comparable getEndInclusive() {
      return Integer.valueOf(time);
   }

   public Comparable getStart() {
      return Integer.valueOf(subject);
   }

   @Override
   public int hashCode() {
      int result;
      // All empty ranges share -1 to stay consistent with equals; 2..4 hashes to 2*31+4 = 66.
      if (isEmpty()) {
         result = -1;
      } else {
         result = subject * 31 + time;
      }

      return result;
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (subject > time) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(subject);
      builder.append("..");
      builder.append(time);
      return builder.toString();
   }
}
