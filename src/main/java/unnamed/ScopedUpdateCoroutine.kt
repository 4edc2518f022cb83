/*
 * update sets holder.scope first, so block runs against the new scope.
 */
package unnamed

class ScopedUpdateCoroutine<State>(
    private val holder: ScopeHolder,
    private val block: suspend ScopeHolder.() -> State
) {
    suspend fun update(scope: UpdateScope) {
        holder.scope = scope
        this.holder.block()
    }
}
