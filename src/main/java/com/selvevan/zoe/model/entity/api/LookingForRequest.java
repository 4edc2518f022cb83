/*
 * Holds the list of keys sent as the "keys" JSON member of a looking-for request; a null list is
 * rejected with a NullPointerException, and the given list reference is kept as is.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LookingForRequest {
    public static final int $stable = 8;
    private final List<String> keys;

    public LookingForRequest(@Json(name = "keys") List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    public final List<String> getKeys() {
        return this.keys;
    }
}
