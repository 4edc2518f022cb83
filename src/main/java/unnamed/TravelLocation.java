/*
 * Immutable latitude and longitude pair with value equality. Equality uses Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, and hashing agrees with that.
 */
package unnamed;

public final class TravelLocation {
    public final double latitude;
    public final double longitude;

    public TravelLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelLocation)) {
            return false;
        }
        TravelLocation travelLocation = (TravelLocation) other;
        return Double.compare(this.latitude, travelLocation.latitude) == 0 && Double.compare(this.longitude, travelLocation.longitude) == 0;
    }

    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Folds each coordinate's 64 bits into 32 with XOR, then combines them as latitude times
        // 31 plus longitude.
        return (int) (latitudeBits ^ latitudeBits >>> 32) * 31 + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    public String toString() {
        return "TravelLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
