/*
 * Picks where a draggable value settles each time an anchor map is emitted; the keys are anchor
 * positions and the values are the states they stand for. It reads the live offset, thresholds and
 * current state from the shared ValueHolder3 and finds the nearest anchors below and above the
 * offset. It then animates to the chosen anchor's state if confirmStateChange accepts it, or else
 * back to the current state's anchor. COROUTINE_SUSPENDED from either animation is returned
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SnapCollector implements ValueCollector {
    public final ValueHolder3 owner;
    public final float threshold;

    public SnapCollector(ValueHolder3 owner, float threshold) {
        this.owner = owner;
        this.threshold = threshold;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Map anchors = (Map) obj;
        ValueHolder3 ss = this.owner;
        // Position of the holder's current state; throwIfNull means that state must be among the
        // anchors.
        Object object2 = BundleHelper.offsetOf(ss.getCurrentValue(), anchors);
        AccountScreens.throwIfNull(object2);
        float currentValue = (Float) object2;
        // Value of offsetState, the live position around which the anchor search is centred.
        float velocity = ((Number) ss.offsetState.getValue()).floatValue();
        Set set = anchors.keySet();
        BinaryFunction positionalThreshold = (BinaryFunction) ss.thresholdsState.getValue();
        float velocityThreshold = ((Number) ss.velocityThresholdState.getValue()).floatValue();
        Iterable keys = set;

        // Anchors at or just below the current position
        ArrayList below = new ArrayList();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // The 0.001 tolerance puts an anchor within float error of the offset into both lists,
            // e.g. anchor 100 with offset 100.0005.
            if (((Number) element).floatValue() <= velocity + 0.001) {
                below.add(element);
            }
        }

        Float lower = CollectionUtil.maxOrNull(below);

        // Anchors at or just above the current position
        ArrayList above = new ArrayList();
        it = keys.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((Number) element).floatValue() >= velocity - 0.001) {
                above.add(element);
            }
        }

        Float upper = CollectionUtil.minOrNull(above);
        Object rawNewTarget;
        // No anchor on either side gives no candidate, and one side only or a shared anchor gives
        // one; otherwise the list holds lower then upper.
        if (lower == null) {
            rawNewTarget = upper != null ? AccountScreens.singletonListOf(upper) : (List)EmptyLists.INSTANCE;
        } else if (upper == null) {
            rawNewTarget = AccountScreens.singletonListOf(lower);
        } else if (lower.floatValue() == upper.floatValue()) {
            rawNewTarget = AccountScreens.singletonListOf(lower);
        } else {
            rawNewTarget = AccountScreens.listOf(new Float[]{lower, upper});
        }

        float target;
        boolean forward;
        switch (((List)rawNewTarget).size()) {
            case 0:
                target = currentValue;
                break;
            case 1:
                target = ((Number)((List)rawNewTarget).get(0)).floatValue();
                break;
            default:
                float firstAnchor = ((Number)((List)rawNewTarget).get(0)).floatValue();
                float secondAnchor = ((Number)((List)rawNewTarget).get(1)).floatValue();
                // When the offset is at or above the current anchor, go to upper if this.threshold
                // reaches velocityThreshold or the offset has passed positionalThreshold(lower,
                // upper). When it is below, go to upper only if this.threshold exceeds
                // -velocityThreshold and the offset exceeds positionalThreshold(upper, lower).
                // E.g. anchors 0 and 100, current 0, offset 60, positional 50, threshold 0,
                // velocityThreshold 125: 60 is not under 50, so the target is 100.
                if (currentValue <= velocity) {
                    forward = this.threshold >= velocityThreshold || !(velocity < ((Number)positionalThreshold.invoke(firstAnchor, secondAnchor)).floatValue());
                } else {
                    forward = !(this.threshold <= -velocityThreshold) && velocity > ((Number)positionalThreshold.invoke(secondAnchor, firstAnchor)).floatValue();
                }

                if (forward) {
                    target = secondAnchor;
                } else {
                    target = firstAnchor;
                }
        }

        // A target with no state in the map yields null and takes the fallback branch.
        Object targetValue = anchors.get(new Float(target));
        Object result = SuspendState.COROUTINE_SUSPENDED;
        Object outcome;
        if (targetValue != null && (Boolean)ss.confirmStateChange.invoke(targetValue)) {
            outcome = ValueHolder3.animateToState(ss, targetValue, continuation);
            if (outcome == result) {
                return result;
            }
        } else {
            outcome = ss.animateToOffset(currentValue, ss.animationSpec, continuation);
            if (outcome == result) {
                return result;
            }
        }

        return UnitValue.INSTANCE;
    }
}
