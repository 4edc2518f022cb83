package com.selvevan.zoe.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Feed identifiers
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FeedType {
}
