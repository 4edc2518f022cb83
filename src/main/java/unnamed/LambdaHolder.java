/*
 * Packs thirty two-argument functions into one class. Each shared LAMBDA_n instance carries its
 * index, and invoke switches on that index. Indices 0, 18, 20, 21, 22 and 24 turn state objects
 * into saveable values. Index 1 computes an offset from a size and a layout direction. Indices 2
 * to 17 measure intrinsic sizes, and 19 returns an item span. Indices 23 and 25 to 29 emit
 * composable content. calculateIntrinsicSize and renderContent switch on the same index again, so
 * each must be reached only from the matching invoke branch.
 */
package unnamed;

import java.util.Map;

public final class LambdaHolder extends LambdaBase implements Function2 {
    /**
     * Each index from 0 to 29 is created once and shared, so callers reuse these constants instead
     * of allocating a new holder.
     */
    public static final LambdaHolder LAMBDA_0 = new LambdaHolder(0);
    public static final LambdaHolder LAMBDA_1 = new LambdaHolder(1);
    public static final LambdaHolder LAMBDA_2 = new LambdaHolder(2);
    public static final LambdaHolder LAMBDA_3 = new LambdaHolder(3);
    public static final LambdaHolder LAMBDA_4 = new LambdaHolder(4);
    public static final LambdaHolder LAMBDA_5 = new LambdaHolder(5);
    public static final LambdaHolder LAMBDA_6 = new LambdaHolder(6);
    public static final LambdaHolder LAMBDA_7 = new LambdaHolder(7);
    public static final LambdaHolder LAMBDA_8 = new LambdaHolder(8);
    public static final LambdaHolder LAMBDA_9 = new LambdaHolder(9);
    public static final LambdaHolder LAMBDA_10 = new LambdaHolder(10);
    public static final LambdaHolder LAMBDA_11 = new LambdaHolder(11);
    public static final LambdaHolder LAMBDA_12 = new LambdaHolder(12);
    public static final LambdaHolder LAMBDA_13 = new LambdaHolder(13);
    public static final LambdaHolder LAMBDA_14 = new LambdaHolder(14);
    public static final LambdaHolder LAMBDA_15 = new LambdaHolder(15);
    public static final LambdaHolder LAMBDA_16 = new LambdaHolder(16);
    public static final LambdaHolder LAMBDA_17 = new LambdaHolder(17);
    public static final LambdaHolder LAMBDA_18 = new LambdaHolder(18);
    public static final LambdaHolder LAMBDA_19 = new LambdaHolder(19);
    public static final LambdaHolder LAMBDA_20 = new LambdaHolder(20);
    public static final LambdaHolder LAMBDA_21 = new LambdaHolder(21);
    public static final LambdaHolder LAMBDA_22 = new LambdaHolder(22);
    public static final LambdaHolder LAMBDA_23 = new LambdaHolder(23);
    public static final LambdaHolder LAMBDA_24 = new LambdaHolder(24);
    public static final LambdaHolder LAMBDA_25 = new LambdaHolder(25);
    public static final LambdaHolder LAMBDA_26 = new LambdaHolder(26);
    public static final LambdaHolder LAMBDA_27 = new LambdaHolder(27);
    public static final LambdaHolder LAMBDA_28 = new LambdaHolder(28);
    public static final LambdaHolder LAMBDA_29 = new LambdaHolder(29);

    /**
     * Fixed at construction. It picks the branch in invoke and again inside the helper that branch
     * calls, so an instance behaves the same on every call.
     */
    public final int index;


    /**
     * Each index chooses one measurement of the node at the given size. Max width is used for 2,
     * 5, 9, 10, 13 and, through default, 17. Max height is used for 3, 4, 7, 11, 12 and 15, min
     * width for 6 and 14, and min height for 8 and 16. An index outside 2 to 16 also gets max
     * width.
     */
    public final Integer calculateIntrinsicSize(IntrinsicNode measurable, int size) {
        switch (this.index) {
            case 2:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxWidthFor(size));
            case 3:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxHeightFor(size));
            case 4:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxHeightFor(size));
            case 5:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxWidthFor(size));
            case 6:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.minWidthFor(size));
            case 7:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxHeightFor(size));
            case 8:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.minHeightFor(size));
            case 9:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxWidthFor(size));
            case 10:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxWidthFor(size));
            case 11:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxHeightFor(size));
            case 12:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxHeightFor(size));
            case 13:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxWidthFor(size));
            case 14:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.minWidthFor(size));
            case 15:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxHeightFor(size));
            case 16:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.minHeightFor(size));
            // Reached by index 17 from invoke, and by any other index that calls this method
            // directly.
            default:
                AccountScreens.checkNotNullParameter(measurable, "$this$intrinsicSize");
                return Integer.valueOf(measurable.maxWidthFor(size));
        }
    }

    /**
     * If the changed flags masked with 11 equal 2 and the composer reports it is skipping, the
     * rest of the group is skipped. Otherwise indices 23, 25, 26 and 27 emit nothing. Index 28 and
     * the default, index 29 from invoke, call LineComposables.draw with fixed arguments.
     */
    public final void renderContent(Composer composer, int changed) {
        switch (this.index) {
            case 23:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipRest();
                    return;
                }
                return;
            case 25:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipRest();
                    return;
                }
                return;
            case 26:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipRest();
                    return;
                }
                return;
            case 27:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipRest();
                    return;
                }
                return;
            // Index 28 and the default branch are the only cases that draw when not skipping.
            case 28:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipRest();
                    return;
                } else {
                    LineComposables.INSTANCE.draw(null, 0.0f, 0L, composer, 3072, 7);
                    return;
                }
            default:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipRest();
                    return;
                } else {
                    LineComposables.INSTANCE.draw(null, 0.0f, 0L, composer, 3072, 7);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Returned by every branch that only has a side effect.
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        // Used only by index 24 and left false for every other branch.
        boolean vertical = false;
        switch (index) {
            case 0:
                // Index 0 saves a float state as its current value, boxed as a Float.
                SaverScope saverScope = (SaverScope) first;
                FloatState floatState = (FloatState) second;
                AccountScreens.checkNotNullParameter(saverScope, "$this$Saver");
                AccountScreens.checkNotNullParameter(floatState, "it");
                return Float.valueOf(floatState.getValue());
            case 1:
                int intValue = ((Number) first).intValue();
                LayoutDir layoutDirection = (LayoutDir) second;
                AccountScreens.checkNotNullParameter(layoutDirection, "layoutDirection");
                // The bias term is -1 for left-to-right and +1 for any other direction, since
                // -1.0f * -1 is 1.0f. The result is (1 + bias) * size / 2, then rounded. For a
                // size of 100, Ltr gives 0 and any other direction gives 100.
                return Coroutines.roundToInt((1 + (layoutDirection != LayoutDir.Ltr ? -1.0f * -1 : -1.0f)) * ((0 + intValue) / 2.0f));
            case 2:
                // Indices 2 to 17 unbox the second argument as the size and pass the node to
                // calculateIntrinsicSize, which switches on the index again.
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 3:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 4:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 5:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 6:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 7:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 8:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 9:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 10:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 11:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 12:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 13:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 14:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 15:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 16:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 17:
                return calculateIntrinsicSize((IntrinsicNode) first, ((Number) second).intValue());
            case 18:
                SaverScope listSaver = (SaverScope) first;
                GridScrollState gridState = (GridScrollState) second;
                AccountScreens.checkNotNullParameter(listSaver, "$this$listSaver");
                AccountScreens.checkNotNullParameter(gridState, "it");
                // Index 18 saves a grid as [firstVisibleItemIndex, scrollOffset], in that order.
                return AccountScreens.listOf(new Integer[]{gridState.getFirstVisibleItemIndex(), gridState.layoutState.getScrollOffset()});
            case 19:
                ItemScope itemScope = (ItemScope) first;
                ((Number) second).intValue();
                AccountScreens.checkNotNullParameter(itemScope, "$this$null");
                return new ItemSpan(1);
            case 20:
                SaverScope listSaver2 = (SaverScope) first;
                ListScrollState listState = (ListScrollState) second;
                AccountScreens.checkNotNullParameter(listSaver2, "$this$listSaver");
                AccountScreens.checkNotNullParameter(listState, "it");
                // Index 20 uses the same layout as the grid saver: first visible index at position
                // 0 and scroll offset at position 1.
                return AccountScreens.listOf(new Integer[]{listState.getFirstIndex(), listState.layoutState.getScrollOffset()});
            case 21:
                SaverScope saverScope2 = (SaverScope) first;
                MapHolder mapHolder = (MapHolder) second;
                AccountScreens.checkNotNullParameter(saverScope2, "$this$Saver");
                AccountScreens.checkNotNullParameter(mapHolder, "it");
                // Index 21 returns null instead of an empty map, so empty state yields no value to
                // save.
                Map map = mapHolder.toMap();
                if (map.isEmpty()) {
                    map = null;
                }
                return map;
            case 22:
                SaverScope listSaver3 = (SaverScope) first;
                DataSource dataSource = (DataSource) second;
                AccountScreens.checkNotNullParameter(listSaver3, "$this$listSaver");
                AccountScreens.checkNotNullParameter(dataSource, "it");
                // Index 22 saves the range as a two-element list, with start first and end second.
                return AccountScreens.listOf(dataSource.getStart(), dataSource.getEnd());
            case 23:
                // Indices 23 and 25 to 29 unbox the changed flags, delegate to renderContent, and
                // return Unit.
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            case 24:
                SaverScope listSaver4 = (SaverScope) first;
                OrientedScrollState scrollState = (OrientedScrollState) second;
                AccountScreens.checkNotNullParameter(listSaver4, "$this$listSaver");
                AccountScreens.checkNotNullParameter(scrollState, "it");
                // Index 24 saves [index, isVertical]. The flag is true only for
                // ScrollOrientation.Vertical and false for any other orientation.
                int currentIndex = scrollState.getIndex();
                ScrollOrientation orientation = (ScrollOrientation) scrollState.orientation.getValue();
                if (orientation == ScrollOrientation.Vertical) {
                    vertical = true;
                }
                return AccountScreens.listOf(currentIndex, vertical);
            case 25:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            case 26:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            case 27:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            case 28:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            default:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
        }
    }

    public LambdaHolder(int index) {
        // Every index passes the same value 2 to LambdaBase; only the stored index differs between
        // instances.
        super(2);
        this.index = index;
    }

}
