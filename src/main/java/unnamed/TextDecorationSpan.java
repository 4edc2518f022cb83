/*
 * Character style that sets underline and strike-through on the paint from two flags. Both are
 * applied on every draw-state update, so a false flag clears that decoration.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextDecorationSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public TextDecorationSpan(boolean z, boolean z2) {
        this.underline = z;
        this.strikeThrough = z2;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AccountScreens.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
