package unnamed

/**
 * Coroutine block that passes the pending value to the source, if any, and clears it.
 */
internal class ClearPendingValueCoroutine(
    private val source: ComposeBlock?,
    private val liveData: ItemTarget,
) {
    suspend fun run() {
        // Values that are not a PendingValue are treated as absent and left in place.
        val value = liveData.value as? PendingValue
        if (value != null) {
            val wrapper = PendingWrapper(value)
            source?.invoke(wrapper)
            // Cleared even when source is null, so the pending value is dropped.
            liveData.value = null
        }
    }
}
