/*
 * Layout modifier carrying a fixed zIndex of 1.0 that leaves size untouched. measure measures the
 * child with the incoming constraints, reports the child's width and height, and hands placement
 * to a lambda holding the placeable and this modifier. Intrinsic sizes, any and then are delegated
 * to shared helpers, while equality, hashing and toString depend on zIndex alone.
 */
package unnamed;

public final class ZIndexModifier extends AvatarComponentsKt implements LayoutModifier {
    public final float zIndex;

    public ZIndexModifier() {
        super(jj.q);
        this.zIndex = 1.0f;
    }

    @Override
    public final MeasureResult measure(LayoutScope measure, ViewBase measurable, long constraints) {
        AccountScreens.checkNotNullParameter(measure, "$this$measure");
        final SizedLayout placeable = measurable.measure(constraints);
        return measure.layout(placeable.width, placeable.height, EmptyContent.EMPTY, new ActionLambda(23, placeable, this));
    }

    public final boolean equals(Object other) {
        // null or any other type yields false; two instances are equal when their zIndex floats
        // compare ==.
        ZIndexModifier zIndexModifier = other instanceof ZIndexModifier ? (ZIndexModifier) other : null;
        if (zIndexModifier == null) {
            return false;
        }
        return this.zIndex == zIndexModifier.zIndex;
    }

    public final String toString() {
        // The output reads ZIndexModifier(zIndex= followed by the value and a closing parenthesis.
        return MiscHelpers.appendFloatAndChar(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // As a single element, this modifier folds by applying operation once, to initial and
        // this.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Mapper predicate) {
        return StringBuilderHelper.any(this, predicate);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope minIntrinsicWidth, IntrinsicMeasurable measurable, int i) {
        return SharedHelpers.modifierMinWidth(this, minIntrinsicWidth, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope minIntrinsicHeight, IntrinsicMeasurable measurable, int i) {
        return SharedHelpers.modifierMinHeight(this, minIntrinsicHeight, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope maxIntrinsicWidth, IntrinsicMeasurable measurable, int i) {
        return SharedHelpers.modifierMaxWidth(this, maxIntrinsicWidth, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope maxIntrinsicHeight, IntrinsicMeasurable measurable, int i) {
        return SharedHelpers.modifierMaxHeight(this, maxIntrinsicHeight, measurable, i);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same float that equals compares, so equal modifiers hash alike;
        // for zIndex 1.0 it is Float.floatToIntBits(1.0f), 1065353216.
        return Float.floatToIntBits(this.zIndex);
    }

    @Override
    public final Modifier then(Modifier other) {
        return StringBuilderHelper.then(this, other);
    }
}
