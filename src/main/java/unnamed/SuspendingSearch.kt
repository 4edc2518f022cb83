/*
 * Reads u00.a snapshots of the context in loops, following one entry by key and switching to an
 * entry whose d is true when ti4.T holds; forEachLoaded chains awaitLoaded, and loadPageOrNull
 * wraps a timed context.f call.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun awaitLoaded(anchor: ot5, context: pn7): pt5? {
    if (context.f.d.isUnavailable(anchor)) return null
    var targetKey = anchor

    pageState@ while (true) {
        val state = u00.a(context)
        val pt = state.a.firstOrNull { it.a == targetKey } ?: return null
        if (ti4.T(pt)) {
            // The tracked pointer went up: follow another pointer that is still pressed.
            val loadedPt = state.a.firstOrNull { it.d } ?: return pt.takeIf { !it.b() }
            targetKey = loadedPt.a
            continue@pageState
        } else if (ti4.H0(pt, true) != l85.b) {
            return pt.takeIf { !it.b() }
        }
    }
}
suspend fun loadPageOrNull(key: ot5, context: pn7): pt5? {
    if (context.f.d.isUnavailable(key)) return null
    val handler = context.f
    val entry = handler.d.a.firstOrNull { it.a == key } ?: return null
    val longPress = Ref.ObjectRef<pt5?>()
    val currentDown = Ref.ObjectRef<pt5>()
    currentDown.element = entry
    val timeout = handler.b.c()

    // Normal completion gives null; an ht5 gives the recorded longPress entry, or the starting
    // entry if none was recorded.
    return try {
        context.f(timeout, f22(currentDown, longPress, null))
        null
    } catch (e: ht5) {
        longPress.element ?: entry
    }
}
/**
 * Returns true at the first result for which ti4.T holds, before block sees it, and false once
 * awaitLoaded returns null.
 */
suspend fun pn7.forEachLoaded(key: ot5, block: (pt5) -> Unit): Boolean {
    var loadedPage: pt5? = awaitLoaded(key, this@forEachLoaded)
    while (loadedPage != null) {
        if (ti4.T(loadedPage)) {
            return true
        }
        block.invoke(loadedPage)
        loadedPage = awaitLoaded(loadedPage.a, this@forEachLoaded)
    }
    return false
}
suspend fun pn7.hasNotLoaded(key: ot5, block: z22): Boolean {
    if (f.d.isUnavailable(key)) return false
    var targetKey = key

    while (true) {
        val cp = u00.a(this)
        val pt = cp.a.firstOrNull { it.a == targetKey }
        // Stays false while waiting for the next event without handing the change to the block.
        var shouldCheckScrolls = true
        if (pt != null) {
            if (ti4.T(pt)) {

                val loadedPt = cp.a.firstOrNull { it.d }
                // Without another entry whose d is true, the checks below run and return true
                // unless pt.b() holds.
                if (loadedPt != null) {
                    targetKey = loadedPt.a
                    shouldCheckScrolls = false
                }
            } else {
                if (l85.d(ti4.H0(pt, true)) == 0.0f) {
                    shouldCheckScrolls = false
                }
            }
        }

        if (shouldCheckScrolls) {
            // Ends with false when the key disappears or the entry's b() is true.
            if (pt == null || pt.b()) {
                return false
            }
            if (ti4.T(pt)) return true
            block.invoke(pt)
            targetKey = pt.a

        }
    }
}
/**
 * frameInterval evaluates to about 0.00694.
 */
val startMode = c22(0)
val endMode = c22(1)
val frameInterval = 0.125f / 18

// True when the pointer is missing from the event or no longer pressed.
fun ft5.isUnavailable(key: ot5) = a.firstOrNull { it.a == key }?.d != true
