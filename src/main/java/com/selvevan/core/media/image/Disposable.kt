/*
 * Wraps Coil's request disposable and forwards its job, its disposed state and dispose calls, so
 * callers hold this module's type instead.
 */
package com.selvevan.core.media.image

import coil3.request.ImageResult
import kotlinx.coroutines.Deferred

class Disposable(
    private val disposable: coil3.request.Disposable
) : coil3.request.Disposable {
    override val job: Deferred<ImageResult>
        get() = disposable.job
    override val isDisposed: Boolean
        get() = disposable.isDisposed

    override fun dispose() {
        disposable.dispose()
    }
}
