/*
 * Passes the coroutine scope and a ForwardingCallback wrapping notifyObservers to px7.d.
 */
package unnamed

class StateCollector(
    val notifyObservers: ValueProvider,
) : suspend (xt5) -> Unit {

    override suspend fun invoke(scope: xt5) {
        val callback = ForwardingCallback(1, notifyObservers);
        px7.d(scope, null, callback, 7);
    }

}
