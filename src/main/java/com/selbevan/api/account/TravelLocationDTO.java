/*
 * Immutable pair of latitude and longitude doubles compared by value. equals and hashCode both
 * work on the exact bit patterns of the two numbers, so they always agree with each other.
 */
package com.selbevan.api.account;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TravelLocationDTO {
    public final double latitude;
    public final double longitude;

    public TravelLocationDTO(@Json(name = "latitude") double latitude, @Json(name = "longitude") double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final TravelLocationDTO copy(@Json(name = "latitude") double latitude, @Json(name = "longitude") double longitude) {
        return new TravelLocationDTO(latitude, longitude);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TravelLocationDTO(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each coordinate is folded to 32 bits the way Double.hashCode does it, then combined as
        // first*31 + second in int arithmetic. For latitude 1.0 and longitude 0.0 the folds are
        // 1072693248 and 0, and 1072693248*31 wraps to -1106247680.
        return (int) (latitudeBits ^ latitudeBits >>> 32) * 31 + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelLocationDTO)) {
            return false;
        }
        TravelLocationDTO travelLocationDTO = (TravelLocationDTO) obj;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hash.
        if (Double.compare(this.latitude, travelLocationDTO.latitude) != 0 || Double.compare(this.longitude, travelLocationDTO.longitude) != 0) {
            return false;
        }
        return true;
    }
}
