/*
 * Runs a recomposer for a window view inside a coroutine and undoes its setup when it ends. If the
 * holder contains a `ScaleHolder`, the current display scale is written to it at once and a
 * `ScaleJob` is launched to follow later changes. Then a `RecomposeBlock` runs in the recomposer's
 * coroutine context with a `RecomposeLoop` and the frame clock. Whether the block completes,
 * throws at start, or fails on resume, the scale job is cancelled if present and the observer is
 * removed from the lifecycle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Coroutine handler for WindowRecomposer.
 */
class WindowRecomposerCoroutine(

    val holder: ValueHolder,
    val recomposer: WindowRecomposer,
    val lifecycleOwner: LifecycleOwner,
    val observer: `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`,
    val view: View,
    completion: kotlin.coroutines.Continuation<*>?

) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * 0 starts the block, and 1 resumes after `withContext` suspended.
     */
    var label: Int = 0
    /**
     * Holds the scope from `create` before the start, then the scale job (or null) across the
     * suspension.
     */
    var data: Any? = null

    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        return (create(p1, p2) as WindowRecomposerCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        // The job to cancel at the end, taken from the local on the direct path or from `data`
        // after a resume.
        val scaleDisplay: ErrorPayload?
        val owner = lifecycleOwner
        val provider = observer
        when (label) {
            0 -> {
                p0.throwOnFailure()
                val scope = data as CoroutineScope
                var job: ErrorPayload? = null
                val result: Any?
                try {
                    // A missing scale holder skips all scale tracking, so `job` stays null.
                    val tracker = holder.value as ScaleHolder?
                    job = if (tracker != null) {
                        val applicationContext: Context = view.getContext().getApplicationContext()
                        val flow = DisplayScale.currentScale(applicationContext)
                        // The first value is set synchronously, so the holder has a scale before
                        // the launched job delivers updates.
                        val scale = (flow.getValue() as Number).toFloat()
                        tracker.scaleFactor.setValue(scale)
                        Coroutines.launch(scope, null, 0, ScaleJob(flow, tracker, null), 3)
                    } else {
                        null
                    }
                    val source = recomposer
                    // The job is stored before `withContext` so that label 1 can cancel it after a
                    // resume.
                    data = job
                    label = 1
                    val loop = RecomposeLoop(source, null)
                    val clock = ComposeRuntime.frameClock(this.context)
                    val block = RecomposeBlock(source, loop, clock, null)
                    result = Coroutines.withContext(source.coroutineContext, block, this)
                } catch (th: Throwable) {
                    if (job != null)
                        job.cancel(null)
                    owner.lifecycle.removeObserver(provider)
                    throw th
                }
                if (result === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                // `withContext` finished without suspending, so cleanup runs now using the local
                // job.
                scaleDisplay = job
            }
            1 -> {
                scaleDisplay = data as ErrorPayload?
                try {
                    // A failure of the recompose block arrives here and triggers the same cleanup
                    // before rethrowing.
                    p0.throwOnFailure()
                } catch (th: Throwable) {
                    if (scaleDisplay != null)
                        scaleDisplay.cancel(null)
                    owner.lifecycle.removeObserver(provider)
                    throw th
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Normal completion: cancel scale tracking and detach the observer, the same steps as on
        // failure.
        if (scaleDisplay != null)
            scaleDisplay.cancel(null)
        owner.lifecycle.removeObserver(provider)
        return Unit as Unit?
    }

    override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = WindowRecomposerCoroutine(
            holder, recomposer, lifecycleOwner,
            observer, view, p2
        )
        // The scope is kept in `data` because label 0 needs it to launch the scale job.
        coroutine.data = p1
        return coroutine
    }
}
