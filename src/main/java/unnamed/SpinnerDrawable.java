/*
 * Draws a linear progress indicator. The painter shapes the canvas and fills the track and
 * segments, while the animator supplies the segment positions and colours that draw reads on each
 * frame. The constructor points both helpers back at this drawable, and visibility changes start
 * or cancel the animator.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class SpinnerDrawable extends AnimatedVisibilityDrawable {
    public IndicatorPainter progressDrawable;
    public IndicatorAnimator animator;

    public SpinnerDrawable(Context context, LinearIndicatorSpec spec, LinearIndicatorPainter painter, IndicatorAnimator indicatorAnimator) {
        super(context, spec);
        this.progressDrawable = painter;
        painter.drawable = this;
        this.animator = indicatorAnimator;
        indicatorAnimator.drawable = this;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Intrinsic height is the track thickness from the spec.
        return ((LinearIndicatorSpec) ((LinearIndicatorPainter) this.progressDrawable).spec).trackThickness;
    }

    @Override
    public final int getIntrinsicWidth() {
        // Returning -1 means the drawable has no intrinsic width.
        this.progressDrawable.getClass();
        return -1;
    }

    @Override
    public final boolean animateVisibilityChange(boolean z, boolean z2, boolean z3) {
        boolean changed = super.animateVisibilityChange(z, z2, z3);
        // When the drawable is not running after the super call, the animator is cancelled at
        // once.
        if (!isRunning()) {
            this.animator.cancelImmediately();
        }
        AnimatorDurationScale scaleProvider = this.durationScale;
        ContentResolver contentResolver = this.context.getContentResolver();
        scaleProvider.getClass();
        float scale = AnimatorDurationScale.get(contentResolver);
        // Animation starts only when becoming visible and either z3 is set or, on API 22 and
        // below, the system animator duration scale is above zero.
        if (z && (z3 || (Build.VERSION.SDK_INT <= 22 && scale > 0.0f))) {
            this.animator.startAnimation();
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is hidden or the canvas clip is
        // empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            canvas.save();
            this.progressDrawable.adjustCanvas(canvas, getBounds(), getGrowFraction());
            this.progressDrawable.fillTrack(canvas, this.paint);
            int i = 0;
            while (true) {
                IndicatorAnimator indicatorAnimator = this.animator;
                // Segment i uses positions[2i] and positions[2i+1] with colour i, so
                // segmentPositions needs at least twice as many entries as segmentColors; for
                // example, segment 1 reads positions 2 and 3.
                if (i < ((int[]) indicatorAnimator.segmentColors).length) {
                    IndicatorPainter painter = this.progressDrawable;
                    Paint paint = this.paint;
                    float[] positions = (float[]) indicatorAnimator.segmentPositions;
                    int i2 = i * 2;
                    painter.fillIndicator(canvas, paint, positions[i2], positions[i2 + 1], ((int[]) indicatorAnimator.segmentColors)[i]);
                    i++;
                } else {
                    canvas.restore();
                    return;
                }
            }
        }
    }
}
