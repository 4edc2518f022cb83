/*
 * One function object with two behaviours, chosen by kind. When built with rows and a measuring
 * scope (kind 0), invoke places each row's placeables horizontally using an arrangement and the
 * row's y position, then returns the unit value. When built with a value range (kind 1), invoke
 * clamps the incoming float into the range and snaps it to the nearest evenly spaced step. It then
 * reports a change through onValueChanged and onFinished and returns whether the value differed
 * from lastValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutSnapLambda extends LambdaBase implements Func1 {

    /**
     * Set to 0 by the row-placement constructor and to 1 by the range constructor; any value other
     * than 0 takes the default branch of invoke.
     */
    public final int kind;
    /**
     * The two kinds share these fields: for rows, range holds the row lists, onFinished the
     * measuring scope, lastValue the spacing, steps the main-axis size and onValueChanged the
     * per-row y positions.
     */
    public final Object range;
    public final int steps;
    public final float lastValue;
    public final Object onValueChanged;
    public final Object onFinished;

    public LayoutSnapLambda(ValueRange valueRange, int steps, float lastValue, Func1 onValueChanged, Func0 onFinished) {
        super(1);
        this.kind = 1;
        this.range = valueRange;
        this.steps = steps;
        this.lastValue = lastValue;
        this.onValueChanged = onValueChanged;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Places each row's items with the given spacing between them
                Checks.checkParameterNotNull((PlacingScope) obj, "$this$layout");
                List rows = (List) this.range;
                DensityScope density = (MeasuringScope) this.onFinished;
                List rowPositions = (List) this.onValueChanged;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List placeables = (List) rows.get(row);
                    int placeableCount = placeables.size();
                    int[] widths = new int[placeableCount];
                    for (int p = 0; p < placeableCount; p++) {
                        // Every placeable except the last in its row gets the spacing, rounded to
                        // pixels, added to its width; for widths 40, 40 and 40 with 8 px spacing,
                        // the arranged widths are 48, 48 and 40.
                        widths[p] = ((PlaceableItem) placeables.get(p)).width
                                + (p < Checks.lastIndex(placeables) ? density.roundToPx(this.lastValue) : 0);
                    }

                    RowArrangement action = Arrangements.defaultArrangement;
                    int[] positions = new int[placeableCount];
                    for (int i2 = 0; i2 < placeableCount; i2++) {
                        positions[i2] = 0;
                    }

                    // The arrangement fills positions with x offsets for these widths within the
                    // main-axis size held in steps.
                    action.arrange(density, this.steps, widths, positions);
                    int placeable = placeables.size();
                    for (int i4 = 0; i4 < placeable; i4++) {
                        // All placeables in a row share that row's y, taken from rowPositions at
                        // the same index.
                        PlacingScope.place((PlaceableItem) placeables.get(i4), positions[i4],
                                ((Number) rowPositions.get(row)).intValue(), 0.0F);
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                float floatValue = ((Number) obj).floatValue();
                ValueRange valueRange = (ValueRange) this.range;
                // The value is clamped to the range ends first, so snapping only ever sees
                // in-range values.
                float closestValueToTarget = StateFactory.coerceIn(floatValue,
                        ((Number) valueRange.getStart()).floatValue(), ((Number) valueRange.getEnd()).floatValue());
                boolean changed = true;
                // Snaps the value to the nearest of the evenly spaced steps
                if (this.steps > 0) {
                    // stepCount is the number of intervals, so the loop tries step/stepCount for
                    // step 0 through stepCount, including both ends. For a range of 0 to 10 with
                    // steps 4, the candidates are 0, 2, 4, 6, 8 and 10, and 4.9 snaps to 4.
                    int stepCount = this.steps + 1;
                    // This test fails only if steps + 1 overflows, in which case the clamped value
                    // is kept unsnapped.
                    if (stepCount >= 0) {
                        float min = Float.MAX_VALUE;
                        float targetValue = closestValueToTarget;
                        int step = 0;
                        while (true) {
                            float stepValue = KtExtensions.lerp(((Number) valueRange.getStart()).floatValue(),
                                    ((Number) valueRange.getEnd()).floatValue(), (float) step / stepCount);
                            float diff = stepValue - closestValueToTarget;
                            // Using <= lets a later candidate win ties, so 5, midway between 4 and
                            // 6, snaps to 6.
                            if (Math.abs(diff) <= min) {
                                min = Math.abs(diff);
                                targetValue = stepValue;
                            }
                            if (step == stepCount) {
                                closestValueToTarget = targetValue;
                                break;
                            }
                            step++;
                        }
                    }
                }

                // Because of exact float equality with lastValue, an unchanged value fires no
                // callbacks and returns false. Otherwise onValueChanged gets the new value,
                // onFinished runs if present, and true is returned.
                if (closestValueToTarget == this.lastValue) {
                    changed = false;
                } else {
                    ((Func1) this.onValueChanged).invoke(closestValueToTarget);
                    Func0 callback = (Func0) this.onFinished;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return changed;
            }
        }
    }

    /**
     * Row-placement form: it stores its arguments in the shared fields the way kind 0 reads them,
     * so invoke must then receive a PlacingScope.
     */
    public LayoutSnapLambda(ArrayList rows, MeasuringScope measureScope, float spacing, int mainAxisSize, ArrayList rowPositions) {
        super(1);
        this.kind = 0;
        this.range = rows;
        this.onFinished = measureScope;
        this.lastValue = spacing;
        this.steps = mainAxisSize;
        this.onValueChanged = rowPositions;
    }
}
