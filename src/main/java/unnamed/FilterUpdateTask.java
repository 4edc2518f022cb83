/*
 * An InitListener whose two behaviours are chosen by the constructor that was used. The
 * ValueState/CapabilityHolder constructor sets mode 0: on success the target value becomes TRUE
 * and the holder gets CapabilityFlag(true), and on failure it gets AppUtils.DEFAULT_CONVERTER. The
 * TextView/EmojiInputFilter constructor sets mode 1: on success the view's text is run through
 * EmojiProcessor again, provided the filter is still installed and the view is attached. On
 * failure mode 1 does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FilterUpdateTask extends InitListener {
    /**
     * Set only by the constructors, to 0 or 1; it picks the branch in both callbacks.
     */
    public final int mode;
    /**
     * Typed as Object so that both modes fit; in mode 1 this and source are WeakReferences.
     */
    public final Object target;
    public final Object source;

    public FilterUpdateTask(ValueState state, CapabilityHolder holder) {
        this.mode = 0;
        this.target = state;
        this.source = holder;
    }

    @Override
    public final void onFailed() {
        switch (this.mode) {
            case 0:
                ((CapabilityHolder) this.source).capability = AppUtils.DEFAULT_CONVERTER;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInitialized() {
        int mode = this.mode;
        Object source = this.source;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((ItemTarget) target).setValue(Boolean.TRUE);
                ((CapabilityHolder) source).capability = new CapabilityFlag(true);
                return;
            default:
                // Either reference may already be cleared. The found check below stays false in
                // that case, so the view is never touched.
                TextView hookedTextView = (TextView) ((Reference) target).get();
                InputFilter weakRef = (InputFilter) ((Reference) source).get();
                // The text is only reprocessed while the filter is still installed on the view.
                boolean found = false;
                if (weakRef != null && hookedTextView != null) {
                    InputFilter[] inputFilters = hookedTextView.getFilters();
                    if (inputFilters != null) {
                        int i = 0;
                        while (true) {
                            if (i >= inputFilters.length) {
                                break;
                            } else if (inputFilters[i] == weakRef) {
                                found = true;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
                if (found && hookedTextView.isAttachedToWindow()) {
                    CharSequence originalText = hookedTextView.getText();
                    CharSequence updatedText = EmojiProcessor.getInstance().process(originalText);
                    // Because of the reference comparison, getting the same instance back means
                    // nothing changed, and setText is skipped.
                    if (originalText != updatedText) {
                        // Both selection ends are read before setText and then restored on the
                        // updated Spannable; an absent end is negative. For example, start 3 and
                        // end -1 restore a cursor at 3.
                        int selStart = Selection.getSelectionStart(updatedText);
                        int selEnd = Selection.getSelectionEnd(updatedText);
                        hookedTextView.setText(updatedText);
                        if (updatedText instanceof Spannable) {
                            Spannable sp = (Spannable) updatedText;
                            if (selStart >= 0 && selEnd >= 0) {
                                Selection.setSelection(sp, selStart, selEnd);
                            } else if (selStart >= 0) {
                                Selection.setSelection(sp, selStart);
                            } else if (selEnd >= 0) {
                                Selection.setSelection(sp, selEnd);
                            }
                        }
                    }
                }
                return;
        }
    }

    public FilterUpdateTask(TextView view, EmojiInputFilter filter) {
        this.mode = 1;
        // Weak references keep this task from holding the view and the filter in memory.
        this.target = new WeakReference<>(view);
        this.source = new WeakReference<>(filter);
    }
}
