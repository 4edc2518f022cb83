/*
 * Tracks a single press: waits for the first down, signals press, reads pointer events until that
 * pointer is no longer pressed, then signals release.
 */
package unnamed

class ItemCheckCoroutine(
    private val state: PressTracker
) {
    suspend operator fun invoke(scope: TouchScope) {
        val selectedItemPointerData = DownGestures.awaitFirstDown(scope)
        state.onPress()
        // Waits until the first pointer is no longer pressed.
        while (true) {
            // An event whose changes lack that pointer's id also ends the wait.
            val isActive = PointerEvents.awaitNext(scope).changes.any {
                it.id == selectedItemPointerData.id && it.pressed
            }
            if (isActive.not()) {
                break
            }
        }
        state.onRelease()
    }
}
