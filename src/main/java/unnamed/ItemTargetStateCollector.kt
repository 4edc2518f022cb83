/*
 * Returns an EventProducer block that suspends in waitUntilClosed with an IndexedAction wrapping
 * the listener.
 */
package unnamed

internal fun awaitListenerRelease(listener: ListenerSource): suspend EventProducer.() -> Unit = {
    waitUntilClosed(this, IndexedAction(listener, 18))
}
