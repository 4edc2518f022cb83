package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

suspend fun lifecycleRepeatCoroutine(
  scope: ProducerScope<*>,
  lifecycle: androidx.lifecycle.c,
) {
  val observer = ChannelObserver(scope, 1)
  // Registers the observer on the main thread, then waits until the channel is closed
  withContext(Dispatchers.Main.immediate, MainThreadObserverTask(lifecycle, observer, null))
  // awaitClose suspends until the channel closes, then runs the close action with the same
  // lifecycle and observer that were registered.
  scope.awaitClose(ObserverCloseAction(16, lifecycle, observer))
}
