/*
 * Text span that moves the baseline by a fraction of the font ascent. It applies the same shift
 * when text is measured and when it is drawn, so layout and painting agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineSpan extends MetricAffectingSpan {
    public final float shiftRatio;

    public BaselineSpan(float shiftRatio) {
        this.shiftRatio = shiftRatio;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        KotlinChecks.checkNotNullParameter(textPaint, "textPaint");
        // ascent() is negative, so a positive shiftRatio raises the text. Math.ceil rounds
        // negative products toward zero: ascent -20 with ratio 0.3 gives -6, and -21 also gives
        // ceil(-6.3) = -6. The shift is added, so stacked spans accumulate.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.shiftRatio);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        KotlinChecks.checkNotNullParameter(textPaint, "textPaint");
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.shiftRatio);
    }
}
