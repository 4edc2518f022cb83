/*
 * Placement callback that puts one placeable into a layout scope, offset along a single axis, with
 * the other coordinate always 0.
 */
package unnamed;

public final class LayoutPlacementLambda extends LambdaBase implements Mapper
{
	public final Alignment alignment;
	public final float offset;
	public final int paddingBefore, width, paddingAfter, height;
	public final SizedLayout placeable;

	public LayoutPlacementLambda(Alignment alignment, float offset, int paddingBefore, int width, int paddingAfter, SizedLayout placeable, int height)
	{
		super(1);
		this.alignment = alignment;
		this.offset = offset;
		this.paddingBefore = paddingBefore;
		this.width = width;
		this.paddingAfter = paddingAfter;
		this.placeable = placeable;
		this.height = height;
	}

	@Override
	public final Object invoke(final Object o) {
		final PlacementScope placementScope = (PlacementScope)o;
		AccountScreens.checkNotNullParameter(placementScope, "$this$layout");
		final boolean relativeAlignment = this.alignment instanceof RelativeAlignment;
		final int paddingBefore = this.paddingBefore;
		final SizedLayout placeable = this.placeable;
		final int paddingAfter = this.paddingAfter;
		final float offset = this.offset;
		// A relative alignment moves the placeable along y, any other along x
		final int x = relativeAlignment ? 0 : (!FloatCompat.same(offset, Float.NaN) ? paddingBefore : (this.width - paddingAfter - placeable.width));
		// The same rule applies along y, using height and placeable.height.
		final int y = relativeAlignment ? (!FloatCompat.same(offset, Float.NaN) ? paddingBefore : (this.height - paddingAfter - placeable.height)) : 0;
		PlacementScope.place(placementScope, placeable, x, y);
		return Unit.INSTANCE;
	}
}
