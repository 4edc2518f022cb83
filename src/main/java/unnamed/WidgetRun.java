/*
 * Base for one axis of a widget's layout in a dependency graph. Each run owns a start node, an end
 * node and a dimension dependency, and subclasses supply apply, applyToWidget and update. Static
 * helpers map a widget anchor to a node in its target widget's runs, and they link nodes as
 * targets and dependents in both directions. applyConstraint sizes the dimension from two resolved
 * anchor targets according to the match mode, then places start and end, using bias when the size
 * leaves space over. clampDimension bounds sizes by the widget's minimum and maximum.
 */
package unnamed;

public abstract class WidgetRun implements Resolvable {
    /**
     * Chooses how applyConstraint sizes the dimension. Mode 0 fills the room between anchors, 1
     * uses the wrap size capped by that room, 2 takes a percent of the parent's size, and 3
     * applies the widget's ratio to the other axis.
     */
    public int matchMode;
    public ConstraintWidget widget;
    public RunGroup runGroup;
    /**
     * applyConstraint computes the dimension only when this is 3 and the dimension is not yet
     * resolved.
     */
    public int dependencyState;
    /**
     * Size along this run's axis. Once resolved, its value sets the distance between the start and
     * end nodes.
     */
    public final DimensionDependency dimension = new DimensionDependency(this);
    public int margin = 0;
    public boolean resolved = false;
    public final DependencyNode startNode;
    public final DependencyNode endNode;
    public int baseStage = 1;

    public WidgetRun(ConstraintWidget constraintWidget) {
        this.startNode = new DependencyNode(this);
        this.endNode = new DependencyNode(this);
        this.widget = constraintWidget;
    }

    /**
     * Links both ways: the first node gains the second as a target, and the second records the
     * first as a dependent. The offset replaces any offset set earlier on the first node.
     */
    public static void addTarget(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.offset = i;
        dependencyNode2.dependents.add(dependencyNode);
    }

    /**
     * Returns null when the anchor has no target. Otherwise the target's type ordinal picks the
     * node: 1 and 3 give the horizontal start and end, 2 and 4 the vertical start and end, and 5
     * the vertical run's baseline. Any other ordinal gives null.
     */
    public static DependencyNode getTarget(WidgetAnchor widgetAnchor) {
        WidgetAnchor widgetAnchor2 = widgetAnchor.target;
        if (widgetAnchor2 == null) {
            return null;
        }
        int ordinal = widgetAnchor2.type.ordinal();
        if (ordinal == 1) {
            return widgetAnchor2.owner.horizontalRun.startNode;
        }
        if (ordinal == 2) {
            return widgetAnchor2.owner.verticalRun.startNode;
        }
        if (ordinal == 3) {
            return widgetAnchor2.owner.horizontalRun.endNode;
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                return null;
            }
            return widgetAnchor2.owner.verticalRun.baseline;
        } else if (widgetAnchor2.owner.verticalRun.endNode != null) {
            return widgetAnchor2.owner.verticalRun.endNode;
        } else {
            return null;
        }
    }

    /**
     * Like getTarget, except the run comes from the orientation argument: 0 means horizontal, and
     * anything else vertical. Ordinals 1 or 2 give that run's start and 3 or 4 its end. Any other
     * ordinal, including 5, gives null.
     */
    public static DependencyNode getOrientedTarget(WidgetAnchor widgetAnchor, int i) {
        WidgetAnchor widgetAnchor2 = widgetAnchor.target;
        if (widgetAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget = widgetAnchor2.owner;
        WidgetRun widgetRun = i == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        int ordinal = widgetAnchor2.type.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            return widgetRun.startNode;
        }
        if (ordinal == 3 || ordinal == 4) {
            return widgetRun.endNode;
        }
        return null;
    }

    public abstract void apply();

    /**
     * Returns 0 while the dimension is unresolved, so callers can't tell that case apart from a
     * resolved zero.
     */
    public long getDimensionValue() {
        DimensionDependency dimensionDependency = this.dimension;
        if (dimensionDependency.isResolved) {
            return (long) dimensionDependency.value;
        }
        return 0;
    }

    /**
     * Both anchors need targets, because a null from getTarget is dereferenced here. Nothing
     * happens until both target nodes are resolved.
     */
    public final void applyConstraint(WidgetAnchor widgetAnchor, WidgetAnchor widgetAnchor2, int i) {
        DependencyNode dependencyNode = getTarget(widgetAnchor);
        DependencyNode dependencyNode2 = getTarget(widgetAnchor2);
        if (dependencyNode.isResolved && dependencyNode2.isResolved) {
            int e2 = widgetAnchor.getMargin();
            // i2 is the start edge after the first margin and e3 is the end edge before the second
            // margin. i3 is the room between them. For example, targets at 0 and 300 with margins
            // 10 and 20 give 10, 280 and 270.
            int i2 = dependencyNode.value + e2;
            int e3 = dependencyNode2.value - widgetAnchor2.getMargin();
            int i3 = e3 - i2;
            DimensionDependency dimensionDependency = this.dimension;
            if (!dimensionDependency.isResolved && this.dependencyState == 3) {
                int i4 = this.matchMode;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 == 3) {
                                ConstraintWidget constraintWidget3 = this.widget;
                                WidgetRun widgetRun3 = constraintWidget3.horizontalRun;
                                // When both axes are in ratio mode with state 3, this branch
                                // resolves nothing.
                                if (!(widgetRun3.dependencyState == 3 && widgetRun3.matchMode == 3 && constraintWidget3.verticalRun.dependencyState == 3 && constraintWidget3.verticalRun.matchMode == 3)) {
                                    // The source run starts as the horizontal one and becomes the
                                    // vertical one for orientation 0, so each axis reads the size
                                    // of the other axis.
                                    if (i == 0) {
                                        widgetRun3 = constraintWidget3.verticalRun;
                                    }
                                    DependencyNode dependencyNode4 = widgetRun3.dimension;
                                    if (dependencyNode4.isResolved) {
                                        float f2 = constraintWidget3.dimensionRatio;
                                        if (i == 1) {
                                            // Orientation 1 divides by the ratio and orientation 0
                                            // multiplies by it; both round by adding 0.5 before
                                            // truncating. For example, a width of 200 with ratio 2
                                            // gives a height of 100. No clamping is applied here.
                                            dimensionDependency.resolve((int) ((((float) dependencyNode4.value) / f2) + 0.5f));
                                        } else {
                                            dimensionDependency.resolve((int) ((((float) dependencyNode4.value) * f2) + 0.5f));
                                        }
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget constraintWidget4 = this.widget;
                            ConstraintWidget constraintWidget5 = constraintWidget4.parent;
                            if (constraintWidget5 != null) {
                                // Percent mode needs a parent whose dimension on the same axis is
                                // already resolved. For example, a parent size of 400 with percent
                                // 0.25 gives 100 before clamping.
                                DependencyNode dependencyNode5 = (i == 0 ? constraintWidget5.horizontalRun : constraintWidget5.verticalRun).dimension;
                                if (dependencyNode5.isResolved) {
                                    float f;
                                    if (i == 0) {
                                        f = constraintWidget4.percentWidth;
                                    } else {
                                        f = constraintWidget4.percentHeight;
                                    }
                                    dimensionDependency.resolve(clampDimension((int) ((((float) dependencyNode5.value) * f) + 0.5f), i));
                                }
                            }
                        }
                    } else {
                        // Uses the clamped wrap size, but never more than the room between the
                        // anchors.
                        dimensionDependency.resolve(Math.min(clampDimension(dimensionDependency.wrapValue, i), i3));
                    }
                } else {
                    // Fills the whole room between the anchors, then clamps it.
                    dimensionDependency.resolve(clampDimension(i3, i));
                }
            }
            if (dimensionDependency.isResolved) {
                int i5 = dimensionDependency.value;
                DependencyNode dependencyNode6 = this.endNode;
                DependencyNode dependencyNode7 = this.startNode;
                // When the size equals the room exactly, start and end sit on the margin-adjusted
                // edges and bias plays no part.
                if (i5 == i3) {
                    dependencyNode7.resolve(i2);
                    dependencyNode6.resolve(e3);
                    return;
                }
                ConstraintWidget constraintWidget6 = this.widget;
                float f;
                if (i == 0) {
                    f = constraintWidget6.horizontalBias;
                } else {
                    f = constraintWidget6.verticalBias;
                }
                // When both anchors point at the same node, the margins are dropped and the widget
                // is centred on that point.
                if (dependencyNode == dependencyNode2) {
                    i2 = dependencyNode.value;
                    e3 = dependencyNode2.value;
                    f = 0.5f;
                }
                // Start is the leftover space times the bias, plus the start edge, rounded down
                // after adding 0.5. For example, edges 10 and 280, size 170 and bias 0.5 give
                // start 60 and end 230.
                dependencyNode7.resolve((int) ((((float) (e3 - i2 - i5)) * f) + (i2 + 0.5f)));
                dependencyNode6.resolve(dependencyNode7.value + dimensionDependency.value);
            }
        }
    }

    /**
     * Makes the node target both another node and this run's dimension, and stores the factor and
     * the given dimension on the node. The target node and the given dimension list the node as a
     * dependent.
     */
    public final void addDependency(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i, DimensionDependency dimensionDependency) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.targets.add(this.dimension);
        dependencyNode.marginFactor = i;
        dependencyNode.marginDependency = dimensionDependency;
        dependencyNode2.dependents.add(dependencyNode);
        dimensionDependency.dependents.add(dependencyNode);
    }

    /**
     * Orientation 0 uses the width bounds and any other value the height bounds. When the maximum
     * is positive, the result is the smaller of the maximum and the input, and the minimum is not
     * applied. For example, min 50, max 200 and input 30 give 30, while max 0 gives 50.
     */
    public final int clampDimension(int i, int i2) {
        int i3;
        if (i2 == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int i4 = constraintWidget.maxWidth;
            i3 = Math.max(constraintWidget.minWidth, i);
            if (i4 > 0) {
                i3 = Math.min(i4, i);
            }
            if (i3 != i) {
                return i3;
            }
        } else {
            ConstraintWidget constraintWidget2 = this.widget;
            int i5 = constraintWidget2.maxHeight;
            i3 = Math.max(constraintWidget2.minHeight, i);
            if (i5 > 0) {
                i3 = Math.min(i5, i);
            }
            if (i3 != i) {
                i = i3;
            }
        }
        return i;
    }

    public abstract void applyToWidget();

    public abstract void update();

    public abstract boolean supportsWrapComputation();
}
