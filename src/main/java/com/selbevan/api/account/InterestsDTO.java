/*
 * Holds the required list of interest keys read from the JSON key "keys"; the constructor rejects
 * a null list but not an empty one.
 */
package com.selbevan.api.account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 *
 * DTO used for JSON interests keys
 *
 *
 */

@JsonClass(generateAdapter = true)
public final class InterestsDTO {
    public final List keys;

    public InterestsDTO(@Json(name = "keys") List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }
}
