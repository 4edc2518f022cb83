/*
 * Coroutine scope that looks up a place name for a pair of coordinates and publishes it through a
 * StateFlow.
 */
package com.selbevan.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

interface LocationNameProvider : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the work runs on the
     * main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main

    val locationName: StateFlow<String>

    fun fetchLocationName(latitude: Double, longitude: Double)
}
