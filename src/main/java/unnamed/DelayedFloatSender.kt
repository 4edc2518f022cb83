/*
 * Passes its stored float value to the wrapped sender each time send is called.
 */
package unnamed

class DelayedFloatSender(private val sender: DelayedSender, private val value: Float) {
    suspend fun send() {
        sender.send(value)
    }
}
