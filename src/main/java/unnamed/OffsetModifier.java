/*
 * Lays out its content at the content's own size and leaves placement to an OffsetPlacement that
 * carries this modifier's x and y offsets and rtlAware flag. measure measures the child with the
 * incoming constraints, reports the child's width and height, and defers placement to that object.
 * Intrinsic sizes go to shared helpers, and equality and hashing use the two offsets and the flag.
 */
package unnamed;

public final class OffsetModifier extends AvatarComponentsKt implements LayoutElement {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    /**
     * The only constructor shown sets rtlAware to true, so instances built through it always have
     * the flag set.
     */
    public OffsetModifier(float offsetX, float offsetY) {
        super(Inspectors.NONE);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = true;
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, ViewBase measurable, long constraints) {
        NullChecks.checkNotNullParam(scope, "$this$measure");
        // The child gets the constraints unchanged, because the offsets do not shrink the space it
        // may use.
        PlacedItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        OffsetPlacement placement = new OffsetPlacement(this, placeable, scope, 1);
        // The reported size is the child's size, so the offset never changes the space this
        // element takes in its parent.
        return scope.layout(width, height, EmptyContent.VALUE, placement);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope scope, SizedLayout layout, int i) {
        return SharedHelpers.maxHeight(this, scope, layout, i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope scope, SizedLayout layout, int i) {
        return SharedHelpers.maxWidth(this, scope, layout, i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope scope, SizedLayout layout, int i) {
        return SharedHelpers.minHeight(this, scope, layout, i);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope scope, SizedLayout layout, int i) {
        return SharedHelpers.minWidth(this, scope, layout, i);
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetModifier other;
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetModifier) {
            other = (OffsetModifier) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Offsets are compared through DpUtils.areEqual rather than raw float ==.
        if (DpUtils.areEqual(this.offsetX, other.offsetX) && DpUtils.areEqual(this.offsetY, other.offsetY) && this.rtlAware == other.rtlAware) {
            return true;
        }
        return false;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return StringBuilderHelper.then(this, modifier);
    }

    @Override
    public final int hashCode() {
        // Mixes the offset bits with multiplier 31 and adds 1231 or 1237 for the flag, the values
        // Boolean.hashCode uses.
        int i = Float.floatToIntBits(this.offsetX) * 31;
        return CommonUtils.hashFloat(this.offsetY, i, 31) + (this.rtlAware ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OffsetModifier(x=").append((Object) DpUtils.describe(this.offsetX)).append(", y=").append((Object) DpUtils.describe(this.offsetY)).append(", rtlAware=");
        return StringUtils.appendAndClose(builder, this.rtlAware, ')');
    }

    @Override
    public final boolean any(Mapper mapper) {
        return StringBuilderHelper.any(this, mapper);
    }

    /**
     * Folds by applying the operation once, with this element and the initial value.
     */
    @Override
    public final Object foldIn(Object initial, FoldOperation operation) {
        return operation.invoke(initial, this);
    }
}
