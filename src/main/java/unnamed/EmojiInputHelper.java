/*
 * Routes a text view's input filters, transformation method and enabled flag through an emoji text
 * helper, but only once emoji support is configured. Before that, filters and transformation
 * methods are returned unchanged and setEnabled does nothing. The enabled flag always lives in the
 * helper.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiInputHelper extends TextViewHelper {
    public final EmojiTextHelper emojiHelper;

    public EmojiInputHelper(TextView view) {
        super(13);
        this.emojiHelper = new EmojiTextHelper(view);
    }

    @Override // unnamed.TextViewHelper
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return !EmojiSupport.isConfigured() ? filters : emojiHelper.getFilters(filters);
    }

    @Override // unnamed.TextViewHelper
    public final void setEnabled(boolean enabled) {
        // Unlike setEnabledInternal, nothing is recorded when support is not configured.
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        emojiHelper.setEnabled(enabled);
    }

    @Override // unnamed.TextViewHelper
    public final void setEnabledInternal(boolean enabled) {
        if (!EmojiSupport.isConfigured()) {
            // The flag is still stored directly, so isEnabled reports it even without emoji
            // support.
            emojiHelper.enabled = enabled;
        } else {
            emojiHelper.setEnabledInternal(enabled);
        }
    }

    @Override // unnamed.TextViewHelper
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return !EmojiSupport.isConfigured() ? transformationMethod : emojiHelper.wrapTransformationMethod(transformationMethod);
    }

    @Override // unnamed.TextViewHelper
    public final boolean isEnabled() {
        // Reads the helper's field directly, whatever the configuration state.
        return emojiHelper.enabled;
    }
}
