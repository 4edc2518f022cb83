/*
 * Broadcasts relation change events to collectors of a read-only shared flow, fed only through
 * reportChange.
 */
package com.selbevan.core.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RelationChangeManager {

    /**
     * With no replay or buffer, emit suspends until current collectors receive the event, and
     * events with no collectors are lost.
     */
    private val mutableRelationChanges = MutableSharedFlow<RelationChangeEvent>()
    val relationChangeState: SharedFlow<RelationChangeEvent> = mutableRelationChanges.asSharedFlow()

    suspend fun reportChange(relation: RelationChangeEvent) {
        mutableRelationChanges.emit(relation)
    }
}
