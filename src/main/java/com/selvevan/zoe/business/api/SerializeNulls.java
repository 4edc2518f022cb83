package com.selvevan.zoe.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Retrofit request whose body should be serialized including its null fields.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeNulls {

}
