/*
 * Mutable holder for a progress count, its maximum and an indeterminate flag.
 */
package com.selvevan.zoe.extensions;

public final class Progress {
   public int progress;
   public int max;
   public boolean indeterminate;
}
