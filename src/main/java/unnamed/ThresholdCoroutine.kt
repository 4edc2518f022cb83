package unnamed

import kotlinx.coroutines.CoroutineScope

/** Block that animates the offset of this state back to zero. */
internal fun ThresholdState.thresholdCoroutine(): suspend CoroutineScope.() -> Unit = {
    offset.animateTo(0f, resetAnimationSpec)
}
