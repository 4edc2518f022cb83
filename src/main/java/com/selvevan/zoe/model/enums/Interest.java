package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interest identifiers
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Interest {
}
