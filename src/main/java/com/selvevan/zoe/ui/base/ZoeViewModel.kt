/*
 * Base view model that is also a coroutine scope on the main dispatcher; its supervisor job lets
 * one child fail without cancelling the others, and clearing the model cancels every launched
 * coroutine.
 */
package com.selvevan.zoe.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvevan.zoe.model.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class ZoeViewModel : ViewModel(), CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val stateController: MutableLiveData<State<Any?>> = MutableLiveData()

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
