/*
 * Accessibility delegate base that labels a node action with id 16 from a string resource, then
 * adds it once the platform delegate initialises each node.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class LabeledAccessibilityDelegate extends AccessibilityDelegateBase {
    public final NodeAction clickAction;

    public LabeledAccessibilityDelegate(Context context, int n) {
        this.clickAction = new NodeAction(16, context.getString(n));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Platform setup runs first; the labelled action is added afterwards.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        nodeInfo.addAction(this.clickAction);
    }
}
