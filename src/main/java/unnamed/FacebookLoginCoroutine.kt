/*
 * Runs a Facebook sign-in producer as a channel in the given scope, then iterates it. Each
 * `Resource` is posted to the view model's `uiState`; success values go to `handleLogIn` as
 * `LogInFacebookResponse`, and errors are published as `LoginErrorEvent`. `label`, `channel`,
 * `iterator` and `data` carry the position across suspensions: label 0 starts the producer, and
 * label 1 resumes after `hasNext` suspended. Whether iteration ends normally or throws, the
 * channel is passed to `cancelConsumed`, with the error in the failing case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * A coroutine that collects the Facebook sign-in results from a produced channel.
 */
class FacebookLoginCoroutine(

    val viewModel: FacebookSignUpViewModel,
    val accessToken: String,
    val fcmToken: String,
    val deviceId: String,
    completion: kotlin.coroutines.Continuation<*>?

) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * Saved before every `hasNext` call so that a resume at label 1 continues on the same channel.
     */
    lateinit var channel: ResultChannel
    lateinit var iterator: ResultIterator
    var label: Int = 0
    /**
     * Before the first run this holds the scope set by `create`. After that it holds the view
     * model, which the resumed path reads back.
     */
    var data: Any? = null

    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Each invocation builds a fresh instance through `create`, so concurrent calls do not
        // share label or iterator state.
        return (create(p1, p2) as FacebookLoginCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val channel: ResultChannel
        val resumed: Boolean
        when (label) {
            0 -> {
                p0.throwOnFailure()
                channel = ChannelBuilders.produce(
                    data as CoroutineScope,
                    FacebookSignInFlow(viewModel, accessToken, fcmToken, deviceId, null)
                )
                resumed = false
            }
            1 -> {
                channel = this.channel
                // Label 1 is reached only through a resume after `hasNext` returned
                // `COROUTINE_SUSPENDED`.
                resumed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val iterator: ResultIterator
            val target: FacebookSignUpViewModel
            var hasNext: Any?
            if (resumed) {
                iterator = this.iterator
                target = data as FacebookSignUpViewModel
                p0.throwOnFailure()
                // The resumed value is the Boolean answer from the suspended `hasNext`; a failure
                // result throws first.
                hasNext = p0.getOrNull()
            } else {
                // First run: the iterator is created once, and its state is stored before the
                // first `hasNext`.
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
                // Every resource is posted, including success and error, before the type-specific
                // handling below.
                target.uiState.postValue(resource)
                if (resource is PurchaseSuccess) {
                    FacebookSignUpViewModel.handleLogIn(target, resource.value as LogInFacebookResponse)
                }
                if (resource is ErrorResult) {
                    val error = resource.error
                    target.events.publish(LoginErrorEvent(error))
                }
                // State is stored again before each `hasNext`, because that call may suspend and
                // the next resume reads these fields.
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
            // The error is rethrown after cancelling, so the caller still sees the failure.
            throw e
        }
        // Reached when `hasNext` returns false, which ends collection normally.
        ChannelUtils.cancelConsumed(channel, null)
        return Unit as Unit?
    }

    /**
     * `p1` is the scope passed to `invoke`. It is kept in `data` so label 0 can start the producer
     * in it.
     */
    override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = FacebookLoginCoroutine(viewModel, accessToken, fcmToken, deviceId, p2)
        coroutine.data = p1
        return coroutine
    }
}
