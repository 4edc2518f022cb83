/*
 * Interpolates between two Matrix values by taking translation and scale from each and rebuilding
 * a matrix from the blended parts, so rotation and skew are not carried over. The taken values are
 * cached and recomputed only when a different start or end object arrives.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    /**
     * The same instance is returned from every evaluate call, so a caller must copy it to keep a
     * frame's value.
     */
    public final Matrix tempMatrix = new Matrix();
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();
    public Matrix startMatrix;
    public Matrix endMatrix;
    public float startX;
    public float startY;
    public float startScale;
    public float endX;
    public float endY;
    public float endScale;

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        Matrix matrix = (Matrix) obj;
        Matrix matrix2 = (Matrix) obj2;
        // The cache is keyed on object identity; changing a matrix that was already seen, without
        // passing a new object, keeps the stale values.
        if ((this.startMatrix == matrix && this.endMatrix == matrix2) ? false : true) {
            MatrixHelper helper = new MatrixHelper(4);
            matrix.getValues((float[]) helper.values);
            // Indices 2 and 5 of the 3x3 value array hold the X and Y translation.
            this.startX = ((float[]) helper.values)[2];
            matrix.getValues((float[]) helper.values);
            this.startY = ((float[]) helper.values)[5];
            this.startScale = helper.getScale(matrix);
            matrix2.getValues((float[]) helper.values);
            this.endX = ((float[]) helper.values)[2];
            matrix2.getValues((float[]) helper.values);
            this.endY = ((float[]) helper.values)[5];
            this.endScale = helper.getScale(matrix2);
            this.startMatrix = matrix;
            this.endMatrix = matrix2;
        }
        FloatEvaluator evaluator = this.floatEvaluator;
        // Each part blends linearly: with f 0.25, startX 0 and endX 100, the X translation is 25.
        float floatValue = ((Number) evaluator.evaluate(f, Float.valueOf(this.startX), Float.valueOf(this.endX))).floatValue();
        float floatValue2 = ((Number) evaluator.evaluate(f, Float.valueOf(this.startY), Float.valueOf(this.endY))).floatValue();
        float floatValue3 = ((Number) evaluator.evaluate(f, Float.valueOf(this.startScale), Float.valueOf(this.endScale))).floatValue();
        Matrix result = this.tempMatrix;
        result.reset();
        // Scale is applied first, so the translation that follows is not itself scaled.
        result.postScale(floatValue3, floatValue3);
        result.postTranslate(floatValue, floatValue2);
        return result;
    }
}
