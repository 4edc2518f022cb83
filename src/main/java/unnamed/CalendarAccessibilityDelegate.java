/*
 * Accessibility delegate for the calendar picker. The stored original delegate fills in the node
 * info first, and then the kind value picks the adjustment. Kind 0 clears collection info, kind 1
 * marks the node as not scrollable, and any other kind sets a hint naming the toggle to the other
 * selection mode.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.selvevan.zoe.R;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateBase
{
    public final int kind;
    public final CalendarFragment fragment;

    @Override
    public final void initializeNodeInfo(final View view, final NodeInfo nodeInfo) {
        final AccessibilityNodeInfo info = nodeInfo.info;
        final View.AccessibilityDelegate originalDelegate = this.originalDelegate;
        switch (this.kind) {
            // The default branch is listed first but only runs for kinds other than 0 and 1.
            default: {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
                final CalendarFragment fragment = this.fragment;
                String s;
                // Visibility 0 is View.VISIBLE. While the day view shows, the hint offers the year
                // view; otherwise it offers the day view.
                if (fragment.daySelectionView.getVisibility() == 0) {
                    s = fragment.getString(R.string.mtrl_picker_toggle_to_year_selection);
                }
                else {
                    s = fragment.getString(R.string.mtrl_picker_toggle_to_day_selection);
                }
                nodeInfo.setHintText(s);
            }
            break;
            case 1: {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
                nodeInfo.setScrollable(false);
            }
            break;
            case 0: {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
                nodeInfo.setCollectionInfo(null);
            }
            break;
        }
    }

    public CalendarAccessibilityDelegate(final CalendarFragment fragment, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
