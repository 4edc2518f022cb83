/*
 * Marker annotation with source retention, dropped when compiling.
 */
package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerificationReason {
}
