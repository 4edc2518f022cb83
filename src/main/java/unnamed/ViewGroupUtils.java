/*
 * Maps a descendant view's bounds into an ancestor's coordinates: transformMatrixToAncestor builds
 * the combined matrix by recursion, and getDescendantRect applies it to the bounds using
 * per-thread cached Matrix and RectF objects.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewGroupUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        Matrix m = (Matrix) matrixCache.get();
        if (m == null) {
            m = new Matrix();
            matrixCache.set(m);
        } else {
            m.reset();
        }
        transformMatrixToAncestor(parent, descendant, m);
        RectF rectF = (RectF) rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        // The cached RectF needs no reset, since set overwrites all four sides.
        rectF.set(out);
        m.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest integer, e.g.
        // 10.4 gives 10 and 10.5 gives 11.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void transformMatrixToAncestor(ViewParent parent, View child, Matrix matrix) {
        ViewParent p = child.getParent();
        // Recursion stops at the given parent or at a non-View parent, so the outermost transform
        // is applied to the matrix first.
        if ((p instanceof View) && p != parent) {
            View v = (View) p;
            transformMatrixToAncestor(parent, v, matrix);
            matrix.preTranslate((float) (-v.getScrollX()), (float) (-v.getScrollY()));
        }
        matrix.preTranslate((float) child.getLeft(), (float) child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
