/*
 * Registers a CallbackDispatcher built from scope and 12 before running block with that same
 * scope.
 */
package unnamed

suspend fun ErrorPayload.collectProfileRefresh(
    scope: ChannelScope,
    block: suspend (ChannelScope) -> Unit
) {
    val qn = CallbackDispatcher(scope, 12)
    registerCallback(qn)
    block(scope)
}
