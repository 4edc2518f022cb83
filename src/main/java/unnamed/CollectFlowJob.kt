package unnamed

/**
 * Új coroutine scope-ban futtatja a GestureCollector-t a megadott scope-pal és állapottal.
 *
 * @property state A GestureCollector-nak átadott állapot.
 */
internal class CollectFlowJob(private val state: GestureTarget) {

    suspend fun run(scope: GestureScope) {
        ChatUiSupport.collectInScope {
            // Each run builds a fresh GestureCollector, so no collector state carries between
            // runs.
            GestureCollector(scope, state).run()
        }
    }
}
