/*
 * Input filter that passes text typed or set into a TextView through EmojiSupport processing. It
 * defers processing until emoji data is ready by registering a callback that can re-run filtering
 * later.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public FilterUpdateTask textWatcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // The text is returned unchanged in edit mode.
        if (textView.isInEditMode()) {
            return source;
        }
        int loadState = EmojiSupport.getInstance().getLoadState();
        boolean shouldProcess = true;
        boolean coversWholeSource = false;
        // Load states 0 and 3 register the callback and pass the text through. Only state 1
        // processes, and every other state passes the text through untouched.
        if (loadState == 0 || loadState == 1 || loadState == 3) {
            if (loadState != 1) {
                EmojiSupport emojiSupport = EmojiSupport.getInstance();
                // One FilterUpdateTask is created lazily and reused, so repeated filter calls
                // register the same object.
                if (this.textWatcher == null) {
                    this.textWatcher = new FilterUpdateTask(textView, this);
                }
                emojiSupport.registerInitCallback(this.textWatcher);
                return source;
            }
            // When the whole existing text of the view is being set into an empty destination, it
            // is returned as is rather than reprocessed.
            if (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText()) {
                shouldProcess = false;
            }
            if (shouldProcess && source != null) {
                if (start == 0 && end == source.length()) {
                    coversWholeSource = true;
                }
                if (!coversWholeSource) {
                    // Only the changed range start to end is processed. For example, start 2 and
                    // end 5 gives a three-character subsequence.
                    source = source.subSequence(start, end);
                }
                return EmojiSupport.getInstance().process(0, source.length(), source);
            }
        }
        return source;
    }
}
