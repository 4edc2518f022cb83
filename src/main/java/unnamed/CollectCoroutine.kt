/*
 * Packs the scope, state, flow block and collector into a SessionStartJob with no result callback,
 * then hands that job to ChatUiSupport.runInScope.
 */
package unnamed

internal suspend fun collectCoroutine(
    input: CollectorScope,
    source: CollectSource,
    flowBlock: Function3<Any?, Any?, Any?, Any?>,
    collector: Function1<Any?, Unit>
) {
    ChatUiSupport.runInScope(
        SessionStartJob(
            scope = source,
            state = input,
            flowRunner = flowBlock,
            action = collector,
            onResult = null
        )
    )
}
