/*
 * Builds a PressTracker from the collector, state flow and scope, an IndexedCallback over the
 * block with 4, and a FeatureState over the input. It then passes all three, with the input, to a
 * GestureRunner that ChatUiSupport.runInScope runs.
 */
package unnamed

class FlowSubscriber(
    private val scope: CoroutineScope2,
    private val stateFlow: ItemTarget,
    private val collector: ComposeBlock,
    private val block: ConfigSource
) {
    suspend fun subscribe(input: InputSession) {
        val tracker = PressTracker(
            collector,
            stateFlow,
            null,
            scope
        )

        val m = IndexedCallback(
            block,
            4
        )

        val defaultGesture = GestureDefaults.DEFAULT

        val doLaunch = FeatureState(input)

        ChatUiSupport.runInScope(
            GestureRunner(
                input,
                tracker,
                m,
                doLaunch,
                null
            )
        )
    }
}
