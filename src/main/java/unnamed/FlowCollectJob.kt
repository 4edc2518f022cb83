package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// semantic role: collect the flow, switching to the given context unless it is empty
suspend fun Navigator.collectFlow(source: CoroutineContext, sink: Flow<Any?>) {
    // An empty context skips withContext, so collection runs directly in the caller's context.
    when (source) {
        EmptyCoroutineContext -> sink.collect(ForwardingCollector(this, 0))
        else -> withContext(source) { sink.collect(ForwardingCollector(this@collectFlow, 0)) }
    }
}
