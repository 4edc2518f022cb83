/*
 * Consumes a produced stream of states and maps each one onto the view model: errors, loading and
 * success each drive input clearing, the loading flag, navigation or published events.
 */
package unnamed

class CollectFlowStateCoroutine(
    private val viewModel: ActionViewModel,
    private val query: String,
    private val category: String
) {
    suspend operator fun invoke(scope: TaskScope) {
        // The producer gets the view model, query and category, and the loop reads its states in
        // order until the channel closes.
        val channel = Producers.produce(scope, ActionProducer(viewModel, query, category, null))
        var cause: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                when (val state = iterator.next()) {
                    is ErrorState -> {
                        // Handled errors only clear pending input, and other errors reset the
                        // controller instead; both paths then turn loading off before the error is
                        // published.
                        if (state.error is HandledError) {
                            viewModel.pendingInput.clear()
                        } else {
                            viewModel.controller.reset(null)
                        }
                        viewModel.loading.setValue(false)
                        viewModel.events.publish(ErrorEvent(state.error))
                    }

                    is LoadingState -> {
                        viewModel.loading.setValue(true)
                    }

                    is SuccessState -> {
                        viewModel.pendingInput.clear()
                        viewModel.navigator.navigate(Destination.NEXT)
                        viewModel.events.publish(SuccessEvent)
                    }
                }
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            // Cancels the channel with the caught throwable, or with null after normal completion.
            Channels.cancelConsumed(channel, cause)
        }
    }
}
