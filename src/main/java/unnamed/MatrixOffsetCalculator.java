/*
 * Computes, into a caller's float array, the matrix that maps a view's local coordinates to window
 * coordinates, composing scroll, position and each view's own transform from the window root down.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class MatrixOffsetCalculator implements MatrixToWindowCalculator {

    public final int[] windowLocation;

    public final float[] scratchMatrix;

    public MatrixOffsetCalculator() {
        this.windowLocation = new int[2];
        this.scratchMatrix = StateFactory.createMatrix();
    }

    @Override
    public final void transform(View view, float[] matrix) {
        AccountScreens.checkNotNullParameter(view, "view");
        AccountScreens.checkNotNullParameter(matrix, "matrix");
        // accumulateOffsets only multiplies onto the array, so starting from identity keeps stale
        // contents out of the result.
        StateFactory.resetMatrix(matrix);
        this.accumulateOffsets(view, matrix);
    }

    public final void translateMatrix(float[] m, float x, float y) {
        float[] scratchMatrix = this.scratchMatrix;
        StateFactory.resetMatrix(scratchMatrix);
        StateFactory.translate(scratchMatrix, x, y);
        MatrixMath.multiply(m, scratchMatrix);
    }

    // Builds the view-to-window transform by walking up the parent chain.
    public final void accumulateOffsets(View view, float[] matrix) {

        ViewParent viewParent = view.getParent();
        if (viewParent instanceof View) {
            // Recursing before translating puts every ancestor's offsets into the matrix ahead of
            // this view's own scroll and left/top.
            this.accumulateOffsets((View) viewParent, matrix);
            this.translateMatrix(matrix, -(float) view.getScrollX(), -(float) view.getScrollY());
            this.translateMatrix(matrix, view.getLeft(), view.getTop());
        } else {
            int[] location = this.windowLocation;
            // The topmost view has no View parent, so its window position stands in for the parent
            // offsets.
            view.getLocationInWindow(location);
            this.translateMatrix(matrix, -(float) view.getScrollX(), -(float) view.getScrollY());
            this.translateMatrix(matrix, location[0], location[1]);
        }

        Matrix viewMatrix = view.getMatrix();
        // Skipping the identity case avoids extra work for views with no rotation, scale or
        // translation of their own.
        if (!viewMatrix.isIdentity()) {
            float[] scratchMatrix = this.scratchMatrix;
            androidx.compose.ui.graphics.a.v(viewMatrix, scratchMatrix);
            MatrixMath.multiply(matrix, scratchMatrix);
        }
    }

}
