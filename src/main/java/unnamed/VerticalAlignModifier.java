/*
 * Sets the vertical cross-axis alignment in a child's row-column parent data and gives the
 * modifier value equality based on that alignment. modifyParentData reuses incoming
 * RowColumnParentData or creates a new one, replacing any other kind of data, and returns it.
 */
package unnamed;

public final class VerticalAlignModifier extends AvatarComponentsKt implements LayoutModifier {
    public final VerticalAlignment alignment;

    public VerticalAlignModifier(VerticalAlignmentImpl vertical) {
        super(InspectorInfo.NONE);
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        this.alignment = vertical;
    }

    @Override
    public final Object modifyParentData(Density density, Object data) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // Incoming RowColumnParentData is changed in place, so fields set by earlier modifiers are
        // kept.
        RowColumnParentData row = data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
        if (row == null) row = new RowColumnParentData();
        VerticalAlignment v = this.alignment;
        Intrinsics.checkNotNullParameter(v, "vertical");
        row.crossAxisAlignment = new VerticalCrossAxis(v);
        return row;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        VerticalAlignModifier m = other instanceof VerticalAlignModifier ? (VerticalAlignModifier) other : null;
        if (m == null) return false;
        return Intrinsics.areEqual(this.alignment, m.alignment);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // As a single element, the modifier runs the operation once, with the initial value and
        // itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Mapper predicate) {
        // any and then are delegated to shared helpers.
        return StringBuilderHelper.any(this, predicate);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final Modifier then(Modifier other) {
        return StringBuilderHelper.then(this, other);
    }

    @Override
    public final String toString() {
        return "VerticalAlignModifier(vertical=" + this.alignment + ')';
    }
}
