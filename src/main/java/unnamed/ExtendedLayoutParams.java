/*
 * Layout parameters that add per-item span and row-position flags on top of LayoutParamsBase.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends LayoutParamsBase {
    public boolean isFirstInRow;
    public boolean isFullSpan;
    public boolean isHeader;
    public boolean isLastInRow;
    public int spanCount;
    public int spanIndex;

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Copies only isFullSpan from the source. The header flag, the row-edge flags and the span
     * counts start at false and zero.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams extendedLayoutParams) {
        super(extendedLayoutParams);
        this.isFullSpan = extendedLayoutParams.isFullSpan;
    }

    /**
     * Sets isFullSpan to false explicitly, which matches the field's default.
     */
    public ExtendedLayoutParams() {
        super(-2);
        this.isFullSpan = false;
    }
}
