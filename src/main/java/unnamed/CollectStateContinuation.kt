package unnamed

// Collects the flow and forwards its states to the receiver.
suspend fun ValueFlow.collectStateContinuation(receiver: StateReceiver) {
    collect(StateForwarder(receiver, 2))
}
