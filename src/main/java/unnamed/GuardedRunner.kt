package unnamed

/**
 * Runs a block inside a new coroutine scope. A [GuardedException] raised for this runner ends the run
 * quietly; one raised for another runner is rethrown.
 */
class GuardedRunner2 constructor(enabled: Boolean) {
    val controller = SingleRunnerGate(this, enabled)

    suspend fun runGuarded(value: Int, block: ConfigStateSetter) {
        try {
            ChatUiSupport.collectInScope(RetryingJobRunner(this, value, block, null))
        } catch (g: GuardedException) {
            // GuardedRunner2 does not override equals, so this is an identity check; another
            // runner's exception propagates.
            if (g.owner != this) {
                throw g
            }
        }
    }
}
