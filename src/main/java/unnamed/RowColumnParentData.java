/*
 * Mutable per-child layout data: a weight (default 0), a fill flag (default true) and an optional
 * cross-axis alignment (default null). equals and hashCode cover all three fields.
 */
package unnamed;

public final class RowColumnParentData {
    public BindingHelper crossAxisAlignment = null;
    public boolean fill = true;
    public float weight = 0.0f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // the floatToIntBits used in hashCode.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        boolean z = this.fill;
        boolean z2 = rowColumnParentData.fill;
        if (z != z2) {
            return false;
        }
        return Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        // The hash is (bits(weight)*31 + (fill ? 1 : 0))*31 plus the alignment's hash, or 0 when
        // it is null. The defaults give (0*31 + 1)*31 + 0 = 31.
        int floatToIntBits = ((Float.floatToIntBits(this.weight) * 31) + (this.fill ? 1 : 0)) * 31;
        BindingHelper bindingHelper = this.crossAxisAlignment;
        return floatToIntBits + (bindingHelper == null ? 0 : bindingHelper.hashCode());
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ')';
    }
}
