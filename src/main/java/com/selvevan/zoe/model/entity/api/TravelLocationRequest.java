/*
 * Immutable request wrapper around one TravelLocationDetailRequest, mapped by Moshi to the JSON
 * key travel_location; its adapter passes null when that key is absent.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class TravelLocationRequest {
    public static final int $stable = 0;

    private final TravelLocationDetailRequest travelLocation;

    public TravelLocationRequest(@Json(name = "travel_location") TravelLocationDetailRequest travelLocation) {
        this.travelLocation = travelLocation;
    }

    public final TravelLocationDetailRequest getTravelLocation() {
        return travelLocation;
    }
}
