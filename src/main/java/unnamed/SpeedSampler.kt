/*
 * Emits speed samples for the source in an endless loop, each read from the current coroutine
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.sampleSpeed(speedSource: SpeedSource) {
  while (true) {
    val context = coroutineContext
    val speedInfo = speedOf(context)
    _emit(SpeedSample(speedSource, speedInfo))
  }
}
