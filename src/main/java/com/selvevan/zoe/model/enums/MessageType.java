/*
 * Declares an empty source-retention annotation that the compiler drops from class files.
 */
package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
}
