/*
 * Runs face detection on one image and reports the outcome to the handler. invoke clones the
 * lambda through create, which keeps the scope in holder. invokeSuspend then starts a
 * FaceDetectionProducer channel in that scope and reads its results one by one with a suspending
 * iterator. Each success reports a face count, and each failure is logged and reported as null.
 * Whatever ends the loop, the channel is cancelled, with the error as cause if one was thrown.
 */
package unnamed

import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.Continuation

class FaceDetectionCoroutine(val handler: FaceDetectionHandler, val image: InputImage, val allowAnyFaceCount: Boolean, continuation: Continuation<Unit>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var channel: ReceiveChannel? = null
    var iterator: ChannelIterator? = null
    /**
     * Copy of allowAnyFaceCount kept on the instance so the loop can still read it after a
     * resumption.
     */
    var allowAny = false
    var label: Int = 0
    /**
     * Holds the CoroutineScope before the first run and the FaceDetectionHandler after it, so each
     * resumption gets the detector back.
     */
    var holder: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Unit>) as FaceDetectionCoroutine).invokeSuspend(Unit)
    }

    
    override fun create(e: Any?, tb: Continuation<*>?): Continuation<Unit> {
        val image = this.image
        val allowAnyFaceCount = this.allowAnyFaceCount
        val cj = FaceDetectionCoroutine(handler, image, allowAnyFaceCount, tb as Continuation<Unit>?)
        cj.holder = e
        return cj
    }

    
    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var hasNext: Any? = o
        val detector: FaceDetectionHandler
        val receiveChannel: ReceiveChannel
        val channelIterator: ChannelIterator
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(o)
                detector = handler
                val produced = ChannelBuilders.produce(holder as CoroutineScope, FaceDetectionProducer(detector, image, null))
                receiveChannel = produced
                // Failing to get the iterator cancels the channel just produced, so the producer
                // does not keep running with no reader.
                channelIterator = try {
                    produced.iterator()
                } catch (e: Throwable) {
                    ChannelSupport.cancelConsumed(receiveChannel, e)
                    throw e
                }
                allowAny = allowAnyFaceCount
                try {
                    holder = detector
                    channel = receiveChannel
                    iterator = channelIterator
                    // State is saved before hasNext, because hasNext may suspend and the
                    // resumption restores everything from these fields.
                    label = 1
                    hasNext = channelIterator.hasNext(this)
                    if (hasNext == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } catch (e: Throwable) {
                    ChannelSupport.cancelConsumed(receiveChannel, e)
                    throw e
                }
            }
            // On resumption, o is the hasNext result, and it becomes the loop condition below.
            1 -> {
                channelIterator = iterator!!
                receiveChannel = channel!!
                detector = holder as FaceDetectionHandler
                try {
                    Coroutines.throwOnFailure(o)
                } catch (e: Throwable) {
                    ChannelSupport.cancelConsumed(receiveChannel, e)
                    throw e
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        }
        try {
            while (hasNext as Boolean) {
                val result = channelIterator.next() as DetectionResult
                // A success carries the face count. It goes to onResult when any count is allowed
                // or the count is exactly 1. Otherwise, for example with a count of 0 or 2, it is
                // published as a FaceCountEvent and onResult is not called.
                if (result is DetectionSuccess) {
                    val intValue = (result.value as Number).toInt()
                    if (allowAny) {
                        detector.onResult(intValue)
                    } else if (intValue == 1) {
                        detector.onResult(intValue)
                    } else {
                        detector.events.publish(FaceCountEvent(intValue))
                    }
                }
                if (result is DetectionFailure) {
                    val error = result.error
                    detector.logger.error("Face detection failed. Error: " + error, null)
                    // A detection error is logged and reported to the handler as a null result.
                    detector.onResult(null)
                }
                holder = detector
                channel = receiveChannel
                iterator = channelIterator
                label = 1
                hasNext = channelIterator.hasNext(this)
                if (hasNext == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        } catch (e: Throwable) {
            ChannelSupport.cancelConsumed(receiveChannel, e)
            throw e
        }
        // The channel is exhausted, so it is cancelled with no cause to release it.
        ChannelSupport.cancelConsumed(receiveChannel, null)
        return Unit
    }

}
