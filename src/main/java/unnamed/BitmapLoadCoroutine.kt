/*
 * Starts a load chain at step index 0 and returns whatever the chain's first proceed yields.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoadCoroutine(
    private val source: LoadSource,
    private val request: LoadRequest,
    private val size: LoadSize,
    private val target: LoadTarget,
    private val bitmap: Bitmap?,
) {
    suspend operator fun invoke(): Any? {
        // The source is passed twice, and the last argument is true only when a bitmap was
        // supplied.
        val chain = LoadChain(source, request.steps, 0, source, size, target, bitmap != null)
        return chain.proceed(source)
    }
}
