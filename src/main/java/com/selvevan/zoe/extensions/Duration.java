/*
 * Immutable pair of ints, unit and value, that is compared, hashed and printed by both fields, so
 * equal numbers give equal Durations.
 */
package com.selvevan.zoe.extensions;

import org.jetbrains.annotations.NotNull;

public final class Duration {
   public final int unit;
   public final int value;

   public Duration(int unit, int value) {
      this.unit = unit;
      this.value = value;
   }

   public boolean equals(Object other) {
      Duration duration;
      boolean result;
      if (this != other) {
         // Breaking out of this block skips the false result and reaches true; falling to its end
         // means a type or field mismatch.
         sameValues: {
            if (other instanceof Duration) {
               duration = (Duration)other;
               if (this.unit == duration.unit && this.value == duration.value) {
                  break sameValues;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      // Unit 2, value 5 hashes to 2*31+5 = 67.
      return this.unit * 31 + this.value;
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Duration(unit=");
      builder.append(this.unit);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
