/*
 * When enabled, collects a CancellableTaskRunner that is bound to this launch scope and gets the
 * flows, setting, sink and key. When disabled, it returns at once and starts nothing.
 */
package unnamed

class ConditionalLaunch(
    private val isEnabled: Boolean,
    private val stateFlow: ObservedValue,
    private val progress: ObservedValue,
    private val state: AxisSetting,
    private val observer: EventSink,
    private val key: Boolean
) {
    suspend fun LaunchScope.run() {
        if (!isEnabled) {
            return
        }
        ChatUiSupport.collectInScope(
            CancellableTaskRunner(
                this,
                stateFlow,
                progress,
                state,
                observer,
                key,
                null
            )
        )
    }
}
