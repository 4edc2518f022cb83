/*
 * Wraps a float in FloatValue and emits it to the given channel.
 */
package unnamed

private suspend fun CoroutineScope2.emitFloat(channel: Animatable2, value: Float) {
    channel.emit(FloatValue(value))
}
