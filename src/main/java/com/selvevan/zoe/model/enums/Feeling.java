/*
 * Declares an empty annotation kept only in source; the compiler discards it.
 */
package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Feeling {
}
