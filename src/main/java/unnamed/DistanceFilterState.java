/*
 * Immutable state of a distance filter: the unit system, the stored distance and its allowed
 * range, plus initialValue, a snapshot of savedValue taken at construction. Equality, hashing and
 * toString use only metricUnits, savedValue and range, so two states that differ just in
 * initialValue are equal.
 */
package unnamed;

public final class DistanceFilterState {
    public final boolean metricUnits;
    public final float savedValue;
    public final RangeValue range;
    public final float initialValue;

    public DistanceFilterState(boolean metricUnits, float savedValue, RangeValue range) {
        this.metricUnits = metricUnits;
        this.savedValue = savedValue;
        this.range = range;
        this.initialValue = savedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistanceFilterState)) {
            return false;
        }
        DistanceFilterState distanceFilterState = (DistanceFilterState) obj;
        if (this.metricUnits != distanceFilterState.metricUnits) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
        if (Float.compare(this.savedValue, distanceFilterState.savedValue) != 0) {
            return false;
        }
        return AccountScreens.areEqual(this.range, distanceFilterState.range);
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode() + CommonUtils.hashFloat(this.savedValue, (this.metricUnits ? 1 : 0) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DistanceFilterState(metricUnits=" + this.metricUnits + ", savedValue=" + this.savedValue + ", range=" + this.range + ")";
    }
}
