/*
 * Span that applies a fixed letter spacing given in text-size units by converting it to the em
 * units setLetterSpacing expects. It divides the spacing by the text size times the horizontal
 * scale. Measuring and drawing apply the same value, so layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        AccountScreens.checkNotNullParameter(textPaint, "textPaint");
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero effective size skips the update to avoid dividing by zero; spacing 2 at size 16
        // and scale 1 gives 0.125 em.
        if (!(textSize == 0.0f)) {
            textPaint.setLetterSpacing(this.letterSpacing / textSize);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        AccountScreens.checkNotNullParameter(textPaint, "textPaint");
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (!(textSize == 0.0f)) {
            textPaint.setLetterSpacing(this.letterSpacing / textSize);
        }
    }

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
}
