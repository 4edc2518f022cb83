/*
 * Routes a mode toggle to the matching repository update, then posts a ModeEvent carrying the flag
 * and a per-mode code.
 */
package unnamed

class ModeRouter(val repository: ModeRepository, val eventSink: EventSink) {
    suspend fun dispatch(mode: Request2, enabled: Boolean) {
        // Ordinal 0 posts code 13, ordinal 1 posts 11 and ordinal 2 posts 12. Any other ordinal
        // throws NoWhenBranchError.
        when (mode.ordinal) {
            0 -> {
                (repository as ModeRepositoryImpl).updateFirstMode(enabled)
                // Posted only after the update returns, so a failing update skips the event.
                eventSink.post(ModeEvent(enabled, 13))
            }
            1 -> {
                (repository as ModeRepositoryImpl).updateSecondMode(enabled)
                eventSink.post(ModeEvent(enabled, 11))
            }
            2 -> {
                (repository as ModeRepositoryImpl).updateThirdMode(enabled)
                eventSink.post(ModeEvent(enabled, 12))
            }
            else -> throw NoWhenBranchError(null)
        }
    }
}
