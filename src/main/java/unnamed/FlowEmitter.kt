package unnamed

import kotlinx.coroutines.flow.FlowCollector

// semantic role: flow collector that forwards values to the delegate
class FlowEmitter(val delegate: ChannelScope) : FlowCollector<EmittedValue> {
    override suspend fun emit(value: EmittedValue) {
        try {
            // An AbortException is swallowed, so emit returns instead of failing the flow.
            delegate.sendValue(value)
        } catch (_: AbortException) {
            // aborted sends are ignored
        }
    }
}
