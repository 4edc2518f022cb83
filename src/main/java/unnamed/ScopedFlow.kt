/*
 * Wraps a flow so that each collection first runs block through a safe collector bound to the
 * current coroutine context, releases that wrapper even on failure, then collects flow into the
 * original collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Runs [block] on a safe collector before the values of [flow] are collected.
 */
class ScopedFlow(val block: suspend FlowCollector<Any?>.() -> Unit, val flow: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
        flow.collect(collector)
    }
}
