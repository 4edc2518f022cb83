/*
 * Collects submission results produced for one field and posts each to the owner's submitState. A
 * success adds the field to pendingFields and publishes completion once the pending collection
 * equals signUpFields. An error publishes an error event, and loading does nothing.
 */
package unnamed

class LiveDataFlowCollector(
        val key: ValueProvider,
        val owner: SignUpViewModel
) {

    suspend fun collect(scope: CoroutineScope) {
        val channel = ContextSwitcher
                .produce(scope, SubmitRegistrationSuspend(key, owner, null))

        // Consume every result, then cancel the channel with the failure cause (if any)
        var cause: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                val op = iterator.next()

                val field = key
                owner.submitState.postValue(op)

                when (op) {
                    is SuccessResult -> {

                        owner.pendingFields.add(field)
                        // Whole collections are compared with equals, so a partial set of fields
                        // publishes nothing.
                        if (owner.pendingFields == owner.signUpFields) {
                            owner.navigationEvents.publish(SignUpCompletedEvent)
                        }

                    }
                    is ErrorResult -> {
                        owner.navigationEvents.publish(SignUpErrorEvent(op.error))
                    }

                    LoadingEvent -> {

                    }

                }

            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            ChannelUtils.cancelConsumed(channel, cause)
        }


    }


}
