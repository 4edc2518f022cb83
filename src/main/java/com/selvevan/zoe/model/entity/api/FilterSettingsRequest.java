/*
 * Carries age and distance filter settings, sent as JSON under the keys age_min, age_max and
 * distance, each a plain int.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class FilterSettingsRequest {
    public static final int $stable = 0;

    private final int distance;

    private final int maxAge;

    private final int minAge;

    /**
     * Values are stored as given: nothing checks that minAge is at most maxAge or that distance is
     * positive.
     */
    public FilterSettingsRequest(@Json(name = "age_min") int minAge, @Json(name = "age_max") int maxAge, @Json(name = "distance") int distance) {
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.distance = distance;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getMaxAge() {
        return this.maxAge;
    }

    public final int getMinAge() {
        return this.minAge;
    }
}
