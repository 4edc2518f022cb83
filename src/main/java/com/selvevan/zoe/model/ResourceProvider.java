/*
 * Exposes one ResourceMapper per kind of resource: formatted strings, plain strings, quantity
 * strings, string arrays and colours as Integer.
 */
package com.selvevan.zoe.model;

import org.jetbrains.annotations.NotNull;

public interface ResourceProvider {
   @NotNull
   ResourceMapper<FormattedString> getStringf();

   @NotNull
   ResourceMapper<String> getString();

   @NotNull
   ResourceMapper<QuantityString> getQuantityString();

   @NotNull
   ResourceMapper<String[]> getStringArray();

   @NotNull
   ResourceMapper<Integer> getColor();
}
