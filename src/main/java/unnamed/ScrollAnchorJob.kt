package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

// semantic role: poll the anchor's on-screen location every frame and notify when it moves
suspend fun CoroutineScope.runScrollAnchor(anchorView: ScrollAnchor) {
    while (isActive) {
        ensureNotNull(currentCoroutineContext()[Job])
        awaitFrame { }
        // Read the old position before getLocationOnScreen overwrites the same array in place.
        // Reading it afterwards would never detect movement.
        val oldX = anchorView.location[0]
        val oldY = anchorView.location[1]
        anchorView.view.getLocationOnScreen(anchorView.location)
        if (oldX != anchorView.location[0] || oldY != anchorView.location[1]) {
            anchorView.notifyAnchorMoved()
        }
    }
}
