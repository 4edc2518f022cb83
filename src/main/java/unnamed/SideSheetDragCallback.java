/*
 * Limits dragging of a side sheet view to the horizontal axis. tryCaptureView accepts a view only
 * when the behavior's h is not 1 and the view is the one held by reference o. The horizontal
 * position is clamped through g38.v using the delegate's inner edge and m. onViewPositionChanged
 * copies each move into the right margin of the view held by p. On release, onViewReleased picks
 * state 3 or 5 from the velocities and position and passes it to the behavior's t method.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends ViewDragCallback {
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        super();
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        // Passes the proposed left i to g38.v along with the delegate's inner edge and m.
        return g38.v(i, this.sheetBehavior.a.getInnerEdge(), this.sheetBehavior.m);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return this.sheetBehavior.m;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only on drag state 1, and only while the behavior's g is set, does this pass 1 to the
        // behavior's s.
        if (i == 1) {
            SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
            if (sideSheetBehavior.g) {
                sideSheetBehavior.s(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Reference reference = this.sheetBehavior.p;
        View view2 = reference != null ? (View) reference.get() : null;
        // The view held by p is adjusted only if it still exists and has margin params. When the
        // dragged view's left is at or before m, its right margin becomes m - left. Example: m=300
        // and left=120 give rightMargin 180. A left past m leaves the margin unchanged, but the
        // params are still reapplied.
        if (view2 != null && (marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams()) != null) {
            SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
            SideSheetDelegate delegate = sideSheetBehavior.a;
            int left = view.getLeft();
            view.getRight();
            int i3 = ((SideSheetBehavior) delegate.behavior).m;
            if (left <= i3) {
                marginLayoutParams.rightMargin = i3 - left;
            }
            view2.setLayoutParams(marginLayoutParams);
        }
        SideSheetBehavior sideSheetBehavior3 = this.sheetBehavior;
        Set set2 = sideSheetBehavior3.t;
        if (!set2.isEmpty()) {
            SideSheetDelegate sideSheetDelegate = sideSheetBehavior3.a;
            sideSheetDelegate.getOuterEdge();
            sideSheetDelegate.getInnerEdge();
            Iterator it = set2.iterator();
            if (it.hasNext()) {
                StringConcat.checkCast(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        boolean z = true;
        SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
        SideSheetDelegate sideSheetDelegate = sideSheetBehavior.a;
        sideSheetDelegate.getClass();
        // Any negative f skips the other checks and ends in state 3.
        if (f < 0.0f) {
            z = false;
        }
        if (z) {
            // Example: k=0.1, f=1000 and right=400 give |100 + 400| = 500, which is greater than
            // 0.5, so the branch below decides using f2 and the position.
            z = Math.abs((((SideSheetBehavior) sideSheetDelegate.behavior).k * f) + ((float) view.getRight())) > 0.5f;
            sideSheetDelegate.behavior.getClass();
            if (z) {
                z = Math.abs(f) > Math.abs(f2);
                ((SideSheetBehavior) sideSheetDelegate.behavior).getClass();
                if (z && f2 > 500.0f) {
                    z = true;
                } else {
                    z = false;
                }
                // The result is 5 when f outweighs f2 and f2 exceeds 500, or when left is past
                // half of (outer - inner). With outer 1000 and inner 200 that threshold is 400;
                // otherwise the result is 3.
                if (z || view.getLeft() > (sideSheetDelegate.getOuterEdge() - sideSheetDelegate.getInnerEdge()) / 2) {
                    i = 5;
                } else {
                    i = 3;
                }
            } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                int left = view.getLeft();
                if (Math.abs(left - sideSheetDelegate.getInnerEdge()) < Math.abs(left - sideSheetDelegate.getOuterEdge())) {
                    i = 3;
                } else {
                    i = 5;
                }
            } else {
                i = 5;
            }
        } else {
            i = 3;
        }
        sideSheetBehavior.t(view, i, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        boolean z;
        // Never captures while the behavior's h equals 1; otherwise only the exact view held by o,
        // compared by identity, can be captured.
        int i2 = this.sheetBehavior.h;
        if (i2 == 1) {
            return false;
        }
        Reference reference = this.sheetBehavior.o;
        if (reference == null || reference.get() != view) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
