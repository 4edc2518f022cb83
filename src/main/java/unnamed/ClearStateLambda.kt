package unnamed

class ClearStateLambda(
    private val holder: ValueHolder,
    private val useCase: Emitter,
) {
    suspend operator fun invoke() {
        val current = holder.value
        // The null marker stands for a stored null value.
        useCase.emit(if (current === FlowSymbols.NULL_MARKER) null else current)
        // The value is cleared only after it has been emitted.
        holder.value = null
    }
}
