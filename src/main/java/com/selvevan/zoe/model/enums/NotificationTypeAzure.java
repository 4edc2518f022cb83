/*
 * Declares an empty marker annotation that is kept only in source.
 */
package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards it, so reflection never sees it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationTypeAzure {
}
