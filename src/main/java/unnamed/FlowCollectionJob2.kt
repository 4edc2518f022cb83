/*
 * Passes the scope to StateChecker.collectWithRetry with a StateSetterLambda bound to the view
 * model.
 */
package unnamed

class FlowCollectionJob2(private val viewModel: ItemTarget) {
    suspend fun collect(value: CallbackScope) {
        StateChecker.collectWithRetry(value, StateSetterLambda(viewModel, 13))
    }
}
