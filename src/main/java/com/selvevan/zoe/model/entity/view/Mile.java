/*
 * Wraps a whole number of miles in an int. Static _impl methods do the work on the raw int, and
 * the instance methods call them with the stored value, so code holding only the int gets the same
 * equality, hash, text and kilometre results. Equality holds only against another Mile of the same
 * value, and the hash is the value itself.
 */
package com.selvevan.zoe.model.entity.view;

import org.jetbrains.annotations.NotNull;

public final class Mile {
   private final int value;

   @NotNull
   public static final Mile box_impl(int value) {
      return new Mile(value);
   }

   /**
    * Returns the value unchanged; there is no range check, so zero and negatives are kept.
    */
   public static int constructor_impl(int value) {
      return value;
   }

   public static boolean equals_impl(int value, Object other) {
      boolean result;
      if (other instanceof Mile) {
         if (value == ((Mile)other).unbox_impl()) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   public static final boolean equals_impl0(int first, int second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static int hashCode_impl(int value) {
      return value;
   }

   public int hashCode() {
      return hashCode_impl(this.value);
   }

   @NotNull
   public static String toString_impl(int value) {
      StringBuilder builder = new StringBuilder();
      builder.append("Mile(value=");
      builder.append(value);
      builder.append(")");
      return builder.toString();
   }

   @NotNull
   public String toString() {
      return toString_impl(this.value);
   }

   // converts miles to whole kilometres
   public static final int toKm_impl(int value) {
      // 10 miles gives round(16.09344) = 16, and 1 mile gives round(1.609344) = 2.
      return (int)Math.round(value * 1.609344);
   }

   public Mile(int value) {
      this.value = value;
   }

   public final int toKm() {
      return toKm_impl(this.value);
   }

   public final int getValue() {
      return this.value;
   }

   public final int unbox_impl() {
      return this.value;
   }
}
