package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Notification identifiers
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationType {
}
