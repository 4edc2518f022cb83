/*
 * One mutable items list serves three unrelated uses, chosen by which methods a caller invokes.
 * The drawing methods append path command nodes in call order, push and pop treat the list as a
 * binary max-heap of Integers rooted at index 0, and createSegments and isConstant read it as
 * PathSegment objects. An instance must keep to one use, because the casts in the other methods
 * throw ClassCastException on elements of another kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathBuilder implements PathCommands {
    public final List items;

    public PathBuilder(List list) {
        items = list;
    }

    /**
     * Every value of i, including 3 and 5, ends with a fresh empty list.
     */
    public PathBuilder(int i) {
        switch (i) {
            case 3:
                break;
            case 5:
                break;
            default:
                this.items = new ArrayList();
                return;
        }
        this.items = new ArrayList();
    }

    /**
     * Only i == 1 keeps the given list; any other value builds a new list holding one null per
     * element, after checking each element's type.
     */
    public PathBuilder(List list, int i) {
        if (i != 1) {
            this.items = new ArrayList();
            for (Object item : list) {
                TypeChecks.checkType(item);
                this.items.add(null);
            }
            return;
        }
        StringExtensionsKt.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public final PathSegments createSegments() {
        List list = this.items;
        // An empty list throws IndexOutOfBoundsException here; a constant first segment selects
        // PathSegmentsFrom built with 1.
        if (((PathSegment) list.get(0)).isConstant()) {
            return new PathSegmentsFrom(list, 1);
        }
        return new SinglePathSegments(list);
    }

    // Inserts the value into a max-heap, skipping it when it equals the first or last stored value.
    public final void push(int value) {
        List list = this.items;
        // Only the root, which holds the maximum, and the last slot are checked, so a value equal
        // to an interior element is still added; pop later removes every copy of the maximum.
        if (!list.isEmpty()
                && (((Number) list.get(0)).intValue() == value || ((Number) list.get(list.size() - 1)).intValue() == value)) {
            return;
        }
        int index = list.size();
        list.add(Integer.valueOf(value));
        int parent;
        for (; index > 0; index = parent) {
            // (index + 1 >>> 1) - 1 equals (index - 1) / 2 for index > 0. Pushing 7 onto [5, 3]
            // starts at index 2, whose parent 0 holds 5; the 5 moves down, giving [7, 3, 5].
            parent = (index + 1 >>> 1) - 1;
            int parentValue = ((Number) list.get(parent)).intValue();
            if (value <= parentValue) {
                break;
            }
            list.set(index, parentValue);
        }
        list.set(index, value);
    }

    public final void close() {
        this.items.add(ClosePath.INSTANCE);
    }

    public final void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.items.add(new CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void relativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.items.add(new RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void relativeHorizontalTo(float f) {
        this.items.add(new RelativeHorizontalTo(f));
    }

    public final void lineTo(float f, float f2) {
        this.items.add(new LineTo(f, f2));
    }

    public final void relativeLineTo(float f, float f2) {
        this.items.add(new RelativeLineTo(f, f2));
    }

    public final void moveTo(float f, float f2) {
        this.items.add(new MoveTo(f, f2));
    }

    public final ArrayList collectItems() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.items.iterator();
        if (iterator.hasNext()) {
            TypeChecks.checkType(iterator.next());
            throw null;
        }
        return arrayList;
    }

    public final void relativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        this.items.add(new RelativeReflectiveCurveTo(f, f2, f3, f4));
    }

    // Removes every copy of the largest value from the max-heap and returns it.
    public final int pop() {
        List list = this.items;
        if (list.size() <= 0) {
            ErrorHelpers.fail("Set is empty".toString());
            throw null;
        }
        int top = ((Number) list.get(0)).intValue();
        // Repeats while the root still equals top, so duplicates of the maximum are drained
        // together. For [7, 3, 5], the 5 moves to the root, giving [5, 3], and 7 is returned.
        while (!list.isEmpty() && ((Number) list.get(0)).intValue() == top) {
            list.set(0, CollectionUtils.last(list));
            list.remove(list.size() - 1);
            int size = list.size();
            int half = list.size() >>> 1;
            int index = 0;
            // Children of index are left = 2 * index + 1 and right = left + 1, and stopping at
            // size / 2 guarantees a left child exists; the right child wins only when strictly
            // larger than the left.
            while (index < half) {
                int current = ((Number) list.get(index)).intValue();
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) list.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) list.get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            list.set(index, rightValue);
                            list.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                list.set(index, leftValue);
                list.set(left, current);
                index = left;
            }
        }
        return top;
    }

    public final void relativeVerticalTo(float f) {
        this.items.add(new RelativeVerticalTo(f));
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final boolean isConstant() {
        List list = this.items;
        // True only for exactly one segment that is itself constant; an empty list gives false
        // without reading element 0.
        return list.size() == 1 && ((PathSegment) list.get(0)).isConstant();
    }
}
