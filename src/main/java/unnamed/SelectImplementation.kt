package unnamed

/**
 * A clause registered in a select expression.
 */
internal class SelectClauseEntry(
    val owner: SelectRunner,
    val context: Any?,
    val registerFn: ThreeArgFunction,
    val processFn: ThreeArgFunction,
    clauseKind: ClauseKind,
    clause: SuspendBlock,
    val onCancel: ThreeArgFunction,
) {
    val clauseKind: Any? = clauseKind

    val clause: Any? = clause

    var state: Any? = null

    /**
     * Stays -1 until set; a TaskState state cancels the slot at this index.
     */
    var index: Int = -1

    /**
     * Releases the slot or handle registered for this clause.
     */
    fun dispose() {
        val current = state
        // A TaskState cancels its slot; any other state is disposed only if it is a
        // ReleasableHandle, so null does nothing.
        if (current is TaskState) {
            current.cancelAt(index, owner.context)
        } else {
            val handle = current as? ReleasableHandle
            handle?.dispose()
        }
    }

    /**
     * Runs the clause block, passing the argument unless the clause takes none.
     *
     * @param argument The value the clause was selected with.
     */
    fun invokeClause(
        argument: Any?,
        continuation: ContinuationImpl2,
    ): Any? {
        val noArgClause = AvatarComponentsKt.noArgClauseMarker
        // Identity check: marker clauses take only the continuation, all others get the argument
        // first.
        return if (clauseKind === noArgClause) {
            (clause as Mapper).invoke(continuation)
        } else {
            (clause as Function2<Any?, ContinuationImpl2, Any?>)(argument, continuation)
        }
    }
}
