/*
 * Measure policy with four modes chosen by kind, where view and secondary mean different things in
 * each mode. Kind 0 puts a trailing element on the right edge and a text element to its left, both
 * found by id strings. Kind 1 sizes an optional text element and an optional icon into a box of
 * fixed spacing height. Kind 2 measures a wrapped Android container against Compose constraints.
 * Any other kind only passes a layout direction to the view and takes no space. Intrinsic queries
 * go to SharedHelpers in every kind except 2, which measures the container itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LayoutMeasurePolicy implements LayoutPolicy {
    /**
     * Kind 0: id string of the text element; kind 1: the icon slot; kind 2: the placement action;
     * other kinds: the layout direction to apply.
     */
    public final Object secondary;

    /**
     * Kind 0: id string of the trailing element; kind 1: the text slot; kind 2: the container
     * view; other kinds: the layout direction owner.
     */
    public final Object view;

    public final int kind;

    @Override
    public final MeasuredLayout measure(LayoutScope scope, List measurables, long constraints) {
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        switch (this.kind) {
            case 0: {
                AccountScreens.checkNotNullParameter(scope, "$this$Layout");
                Iterable<ViewBase> iterable = (Iterable<ViewBase>) measurables;
                String firstId = (String) this.view;
                // The trailing element is found first; if no measurable matches its id, the throw
                // after this loop ends measuring.
                for (ViewBase first : iterable) {
                    if (AccountScreens.areEqual(androidx.compose.ui.layout.a.h(first), firstId)) {
                        SizedLayout firstPlaceable = first.measure(constraints);
                        // Text gets what is left of the width after the trailing element and the
                        // gap: with maxWidth 400, trailing width 100 and a 16px gap, available is
                        // 284; if that falls below minWidth it is raised to minWidth.
                        int available = Constraints2.maxWidth(constraints) - firstPlaceable.width - scope.toPx(Dimens.GAP);
                        int minWidth = Constraints2.minWidth(constraints);
                        int textMaxWidth = available < minWidth ? minWidth : available;
                        String secondId = (String) this.secondary;
                        // The text search runs over the whole list again, so the text may sit
                        // before or after the trailing element.
                        for (ViewBase second : iterable) {
                            if (AccountScreens.areEqual(androidx.compose.ui.layout.a.h(second), secondId)) {
                                // The text is measured with constraints derived from the incoming
                                // ones and limited by textMaxWidth.
                                SizedLayout secondPlaceable = second.measure(Constraints2.copy$default(constraints, 0, textMaxWidth, 0, 0, 9));
                                BaselineMark firstLine = BaselineLines.FIRST_BASELINE;
                                int firstBaseline = secondPlaceable.getAlignmentLine(firstLine);
                                // The text must report both baselines; Integer.MIN_VALUE means a
                                // line is missing, and either missing line makes measuring throw.
                                if (firstBaseline == Integer.MIN_VALUE) {
                                    throw new IllegalArgumentException("No baselines for text");
                                }
                                int lastBaseline = secondPlaceable.getAlignmentLine(BaselineLines.LAST_BASELINE);
                                if (lastBaseline == Integer.MIN_VALUE) {
                                    throw new IllegalArgumentException("No baselines for text");
                                }
                                // Equal first and last baselines mean the text fits on one line.
                                boolean singleLine = firstBaseline == lastBaseline;
                                // The trailing element is placed flush with the right edge of the
                                // full width.
                                int firstX = Constraints2.maxWidth(constraints) - firstPlaceable.width;
                                int rowHeight;
                                int secondY;
                                int firstY;
                                if (singleLine) {
                                    // Single line: the row is at least TOP high and the text is
                                    // centred in it. With rowHeight 48 and text height 20, secondY
                                    // is 14. The trailing element is then moved so its first
                                    // baseline lines up with the text's: text baseline 15 and
                                    // trailing baseline 30 give firstY 15 + 14 - 30 = -1. A
                                    // trailing element with no baseline sits at 0.
                                    rowHeight = Math.max(scope.toPx(Dimens.TOP), firstPlaceable.height);
                                    secondY = (rowHeight - secondPlaceable.height) / 2;
                                    int firstPlaceableBaseline = firstPlaceable.getAlignmentLine(firstLine);
                                    firstY = firstPlaceableBaseline != Integer.MIN_VALUE ? firstBaseline + secondY - firstPlaceableBaseline : 0;
                                } else {
                                    // Several lines: the text is shifted so its first baseline
                                    // lands at BOTTOM px. BOTTOM 28 and baseline 20 give secondY
                                    // 8. The row is the taller of HEIGHT and text height plus that
                                    // shift, and the trailing element is centred in it.
                                    secondY = scope.toPx(Dimens.BOTTOM) - firstBaseline;
                                    rowHeight = Math.max(scope.toPx(Dimens.HEIGHT), secondPlaceable.height + secondY);
                                    firstY = (rowHeight - firstPlaceable.height) / 2;
                                }
                                // The reported width is always the full maxWidth, whatever the
                                // children measured.
                                return scope.layout(Constraints2.maxWidth(constraints), rowHeight, emptyContent, new TextActionPlacement(secondPlaceable, secondY, firstPlaceable, firstX, firstY));
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 1: {
                AccountScreens.checkNotNullParameter(scope, "$this$Layout");
                SizedLayout textPlaceable;
                // A non-null text slot means a measurable whose value equals "text" must exist, or
                // measuring throws; with no slot the text stays null.
                if ((ContentSlot) this.view != null) {
                    Iterator iterator = measurables.iterator();
                    ViewBase measurable;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        measurable = (ViewBase) iterator.next();
                    } while (!AccountScreens.areEqual(androidx.compose.ui.layout.a.h(measurable), "text"));
                    textPlaceable = measurable.measure(Constraints2.copy$default(constraints, 0, 0, 0, 0, 11));
                } else {
                    textPlaceable = null;
                }

                SizedLayout iconPlaceable;
                // The icon is looked up the same way under "icon" and measured with the incoming
                // constraints unchanged.
                if ((ContentSlot) this.secondary != null) {
                    Iterator iterator = measurables.iterator();
                    ViewBase measurable;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        measurable = (ViewBase) iterator.next();
                    } while (!AccountScreens.areEqual(androidx.compose.ui.layout.a.h(measurable), "icon"));
                    iconPlaceable = measurable.measure(constraints);
                } else {
                    iconPlaceable = null;
                }

                // Width is the wider of the two children; a missing child counts as 0.
                int maxWidth = Math.max(textPlaceable != null ? textPlaceable.width : 0, iconPlaceable != null ? iconPlaceable.width : 0);
                // Height does not depend on child heights: it is BOTH_PRESENT when text and icon
                // both exist and SINGLE otherwise.
                int height = scope.toPx(textPlaceable != null && iconPlaceable != null ? SpacingValues.BOTH_PRESENT : SpacingValues.SINGLE);
                // The text's baselines go to the placement; both are null when there is no text.
                Integer firstBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.getAlignmentLine(BaselineLines.FIRST_BASELINE)) : null;
                Integer lastBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.getAlignmentLine(BaselineLines.LAST_BASELINE)) : null;
                return scope.layout(maxWidth, height, emptyContent, new IconTextPlacement(textPlaceable, iconPlaceable, scope, maxWidth, height, firstBaseline, lastBaseline));
            }
            case 2: {
                AccountScreens.checkNotNullParameter(scope, "$this$measure");
                ContainerView container = (ContainerView) this.view;
                LayoutResult result;
                // An empty container takes the minimum size the constraints allow and places
                // nothing.
                if (container.getChildCount() == 0) {
                    result = scope.layout(Constraints2.minWidth(constraints), Constraints2.minHeight(constraints), emptyContent, SwitchLambda.EMPTY_PLACEMENT);
                } else {
                    // Non-zero minimum constraints are passed to the first child as its minimum
                    // size, so a wrapped child cannot measure smaller than Compose requires.
                    if (Constraints2.minWidth(constraints) != 0) {
                        container.getChildAt(0).setMinimumWidth(Constraints2.minWidth(constraints));
                    }

                    if (Constraints2.minHeight(constraints) != 0) {
                        container.getChildAt(0).setMinimumHeight(Constraints2.minHeight(constraints));
                    }

                    int minWidth = Constraints2.minWidth(constraints);
                    int maxWidth = Constraints2.maxWidth(constraints);
                    ViewGroup.LayoutParams widthParams = container.getLayoutParams();
                    AccountScreens.throwIfNull(widthParams);
                    // Each axis spec is built from the min and max constraints plus the
                    // container's layout params, which must not be null.
                    int widthSpec = ContainerView.childMeasureSpec(container, minWidth, maxWidth, widthParams.width);
                    int minHeight = Constraints2.minHeight(constraints);
                    int maxHeight = Constraints2.maxHeight(constraints);
                    ViewGroup.LayoutParams heightParams = container.getLayoutParams();
                    AccountScreens.throwIfNull(heightParams);
                    container.measure(widthSpec, ContainerView.childMeasureSpec(container, minHeight, maxHeight, heightParams.height));
                    // The container's measured size becomes the layout size, and placement is left
                    // to the action held in secondary.
                    result = scope.layout(container.getMeasuredWidth(), container.getMeasuredHeight(), emptyContent, new ContainerPlacement(container, (PlacementAction) this.secondary, 0));
                }
                return result;
            }
            default: {
                AccountScreens.checkNotNullParameter(scope, "$this$Layout");
                ((LayoutDirectionOwner) this.view).setParentLayoutDirection((LayoutDirectionKind) this.secondary);
                return scope.layout(0, 0, emptyContent, NoopPlacement.INSTANCE);
            }
        }
    }

    /**
     * Kinds other than 2 pass the same arguments to SharedHelpers.listMaxWidth; kind 2 measures
     * the container at the given width.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        switch (this.kind) {
            case 0:
                return SharedHelpers.listMaxWidth(this, scope, measurables, width);
            case 1:
                return SharedHelpers.listMaxWidth(this, scope, measurables, width);
            case 2:
                AccountScreens.checkNotNullParameter(scope, "<this>");
                return this.intrinsicHeightForWidth(width);
            default:
                return SharedHelpers.listMaxWidth(this, scope, measurables, width);
        }
    }

    /**
     * Kinds other than 2 use SharedHelpers.listMinHeight; kind 2 measures the container at the
     * given height.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        switch (this.kind) {
            case 0:
                return SharedHelpers.listMinHeight(this, scope, measurables, height);
            case 1:
                return SharedHelpers.listMinHeight(this, scope, measurables, height);
            case 2:
                AccountScreens.checkNotNullParameter(scope, "<this>");
                return this.intrinsicWidthForHeight(height);
            default:
                return SharedHelpers.listMinHeight(this, scope, measurables, height);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        switch (this.kind) {
            case 0:
                return SharedHelpers.listMaxHeight(this, scope, measurables, width);
            case 1:
                return SharedHelpers.listMaxHeight(this, scope, measurables, width);
            case 2:
                AccountScreens.checkNotNullParameter(scope, "<this>");
                return this.intrinsicHeightForWidth(width);
            default:
                return SharedHelpers.listMaxHeight(this, scope, measurables, width);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        switch (this.kind) {
            case 0:
                return SharedHelpers.listMinWidth(this, scope, measurables, height);
            case 1:
                return SharedHelpers.listMinWidth(this, scope, measurables, height);
            case 2:
                AccountScreens.checkNotNullParameter(scope, "<this>");
                return this.intrinsicWidthForHeight(height);
            default:
                return SharedHelpers.listMinWidth(this, scope, measurables, height);
        }
    }

    /**
     * Measures the container with a width spec bounded by width and an UNSPECIFIED height spec
     * (mode 0), so the height reported is the one it wants at that width. This overwrites the
     * container's last measured size.
     */
    public final int intrinsicHeightForWidth(int width) {
        ContainerView container = (ContainerView) this.view;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        AccountScreens.throwIfNull(layoutParams);
        container.measure(ContainerView.childMeasureSpec(container, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return container.getMeasuredHeight();
    }

    /**
     * The same as intrinsicHeightForWidth with the axes swapped: the height is bounded and the
     * width is unconstrained.
     */
    public final int intrinsicWidthForHeight(int height) {
        ContainerView container = (ContainerView) this.view;
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        AccountScreens.throwIfNull(layoutParams);
        container.measure(unspecifiedSpec, ContainerView.childMeasureSpec(container, 0, height, layoutParams.height));
        return container.getMeasuredWidth();
    }

    public LayoutMeasurePolicy(int kind, Object view, Object secondary) {
        this.kind = kind;
        this.view = view;
        this.secondary = secondary;
    }
}
