package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Photo reject reason identifiers
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PhotoRejectReason {
}
