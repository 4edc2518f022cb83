/*
 * Looks up the system accessibility manager from the given context once, at construction, and
 * keeps it in a public property.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Holds the system [AccessibilityManager].
 */
class AccessibilityStateProvider(context: Context) : AccessibilityListener {

    val accessibilityManager = context.getSystemService(
        Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
