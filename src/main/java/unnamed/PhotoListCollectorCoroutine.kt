/*
 * Runs a photo list producer as a channel in the given scope and iterates it, posting every
 * `Resource` to the view model's `uiState`. When a success arrives, each `PrivatePhoto` in its
 * list is mapped with `privatePhotoAccessView`, the mapped list is stored in `messageEvent`, and a
 * second success wrapping that stored value is posted. `label`, `channel`, `iterator` and `data`
 * keep the loop position across suspensions of `hasNext`. The channel is passed to
 * `cancelConsumed` whether the loop ends normally or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * A coroutine that processes photo list channel emissions.
 *
 * <p>This coroutine is responsible for handling the photo list data,
 * transforming it into a format suitable for UI consumption in the ChangeTrackingViewModel.
 */
class PhotoListCollectorCoroutine(

    val viewModel: ChangeTrackingViewModel,
    completion: kotlin.coroutines.Continuation<*>?

) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * Stored before every `hasNext` so a resume at label 1 keeps reading the same channel.
     */
    lateinit var channel: ResultChannel
    lateinit var iterator: ResultIterator
    var label: Int = 0
    /**
     * Holds the scope from `create` before the first run, and the view model after each
     * suspension.
     */
    var data: Any? = null

    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        return (create(p1, p2) as PhotoListCollectorCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val channel: ResultChannel
        val resumed: Boolean
        when (label) {
            0 -> {
                p0.throwOnFailure()
                // The producer is started in the scope that `create` put into `data`.
                channel = ChannelBuilders.produce(data as CoroutineScope, PhotoListFlow(viewModel, null))
                resumed = false
            }
            1 -> {
                channel = this.channel
                resumed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val iterator: ResultIterator
            val target: ChangeTrackingViewModel
            var hasNext: Any?
            if (resumed) {
                iterator = this.iterator
                target = data as ChangeTrackingViewModel
                p0.throwOnFailure()
                // The resume value is the Boolean from the suspended `hasNext`; a failure throws
                // first.
                hasNext = p0.getOrNull()
            } else {
                iterator = (channel as ProducerChannel).iterator()
                target = viewModel
                data = target
                this.channel = channel
                this.iterator = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            while (hasNext as Boolean) {
                val resource = iterator.next() as Resource
                // The raw resource is posted first, so on success observers see two posts: the
                // original and then the mapped list.
                target.uiState.postValue(resource)
                if (resource is PurchaseSuccess) {
                    // Any element that is not a `PrivatePhoto` throws `ClassCastException`, ending
                    // the loop through the catch below.
                    val photos = resource.value as List<*>
                    val allPhotos = target.messageEvent
                    // The capacity comes from the list size; for example, three photos give
                    // capacity 3 and three mapped entries.
                    val list = ArrayList<Any?>(CollectionUtils.collectionSize(photos))
                    for (photo in photos) {
                        list.add(PhotoMappers.privatePhotoAccessView(photo as PrivatePhoto))
                    }
                    allPhotos.setValue(list)
                    // The posted value is read back from `messageEvent` after `setValue`, rather
                    // than taken from `list` directly.
                    target.uiState.postValue(PurchaseSuccess(allPhotos.getValue()))
                }
                // Saved before `hasNext` because the next resume reads these fields instead of
                // locals.
                data = target
                this.channel = channel
                this.iterator = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            // The channel is cancelled once collecting fails.
            ChannelUtils.cancelConsumed(channel, e)
            // Rethrown after cancelling so the failure still reaches the caller.
            throw e
        }
        // Reached when `hasNext` is false, which ends collection normally.
        ChannelUtils.cancelConsumed(channel, null)
        return Unit as Unit?
    }

    override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = PhotoListCollectorCoroutine(viewModel, p2)
        coroutine.data = p1
        return coroutine
    }
}
