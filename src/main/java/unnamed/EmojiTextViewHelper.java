/*
 * Attaches a delegate built from a TextView and forwards input filters and enable changes to it.
 * initFromAttributes reads one boolean from the view's styled attributes, which defaults to true,
 * and passes it on through applyEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final EventHolder emojiDelegate;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.emojiDelegate = new EventHolder(textView);
    }

    /**
     * Hands the filters to the delegate and returns whatever array it produces.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return ((TextViewHelper) this.emojiDelegate.delegate).getFilters(filters);
    }

    public final void initFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TextView textView = this.textView;
        Context context = textView.getContext();

        int[] styleable = Styleables.TEXT_VIEW_ATTRS;
        TypedArray array = context.obtainStyledAttributes(attributeSet, styleable, defStyleAttr, 0);
        // Stays true when the attribute at index 14 is absent, so an unstyled view is enabled.
        boolean enabled = true;
        try {
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            }
        } finally {
            // The TypedArray is recycled in finally, so it is released even when reading the value
            // throws.
            array.recycle();
        }
        // Runs after recycling; it uses applyEnabled, not setEnabled, and each one reaches a
        // different delegate method.
        applyEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((TextViewHelper) this.emojiDelegate.delegate).setEnabled(enabled);
    }

    public final void applyEnabled(boolean enabled) {
        ((TextViewHelper) this.emojiDelegate.delegate).applyEnabled(enabled);
    }
}
