/*
 * Static helpers that return a TextView's max-line count and build a StaticLayout for the given
 * text, width and alignment, using the view's line spacing multiplier, extra spacing and
 * font-padding setting.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutFactory {
    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }

    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, TextView textView, TextPaint textPaint) {
        return new StaticLayout(charSequence, textPaint, i, alignment, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());

    }
}
