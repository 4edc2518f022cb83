/*
 * Runs a Facebook login in five suspending steps. First the navigator logs in and saves the
 * session. Then a Firebase token is fetched and used to sign in to FirebaseAuth. After that the
 * push token task is awaited and a NotificationToken is registered. Finally the user is identified
 * for tracking, the app session user id is set, and the login response is returned. Each resume
 * jumps past the finished steps through "entry <= n" gates. savedResponse carries the login
 * response through every step, while savedValue and savedNavigator hold values for a single step
 * and are cleared once used.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.selvevan.zoe.model.entity.api.auth.NotificationToken
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse
import com.selvevan.zoe.model.entity.firebase.FirebaseTokenResponse
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FacebookLogInContinuation(
    private val viewModel: FacebookSignUpViewModel,
    private val accessToken: String,
    private val fcmToken: String,
    private val deviceId: String,
    completion: Continuation2?
) : SuspendArgLambda(1, completion), Function1<Continuation2, Any?> {

    /**
     * Login response, re-saved before every suspension so that any later step can restore it.
     */
    private var savedResponse: Any? = null
    /**
     * Holds the FirebaseAuth during step 2 and the fcmToken during step 4, and is null otherwise.
     */
    private var savedValue: Any? = null
    private var savedNavigator: AuthNavigator? = null
    private var label: Int = 0

    override fun invoke(p1: Continuation2): Any? {
        return (create(p1) as FacebookLogInContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?): Continuation2 {
        return FacebookLogInContinuation(viewModel, accessToken, fcmToken, deviceId, completion)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        // The label at entry is kept because label is overwritten before each suspension. For
        // example, resuming at label 3 skips the first two gated blocks and goes straight to
        // awaiting the push token.
        val entry = label
        val payload: Any?
        lateinit var auth: FirebaseAuth
        var tokenResult: Any? = null
        lateinit var navigator: AuthNavigator
        lateinit var owner: String
        var pushToken: Any? = null

        when (entry) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                // The locale comes from the view model's config, cast to AppConfig, and a
                // different type would throw.
                val locale = (viewModel.config as AppConfig).locale
                label = 1
                payload = viewModel.navigator.logInFacebook(
                    accessToken,
                    locale,
                    fcmToken,
                    deviceId,
                    this
                )
                if (payload === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                Coroutines.throwOnFailure(p0)
                payload = p0
            }
            2 -> {
                auth = savedValue as FirebaseAuth
                payload = savedResponse
                Coroutines.throwOnFailure(p0)
                tokenResult = p0
            }
            3 -> {
                payload = savedResponse
                Coroutines.throwOnFailure(p0)
            }
            4 -> {
                navigator = savedNavigator!!
                owner = savedValue as String
                payload = savedResponse
                Coroutines.throwOnFailure(p0)
                pushToken = p0
            }
            5 -> {
                payload = savedResponse
                Coroutines.throwOnFailure(p0)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Each step below runs only when resuming at or before it
        if (entry <= 1) {
            val response = payload as LogInFacebookResponse
            viewModel.navigator.saveSession(response.id, response.name, response.accessToken, null)
            savedResponse = payload
            auth = viewModel.auth
            savedValue = auth
            label = 2
            // The token is fetched through the tokenProvider, cast to FirebaseTokenProvider, and
            // its api.
            tokenResult = (viewModel.tokenProvider as FirebaseTokenProvider).api.getFirebaseToken(this)
            if (tokenResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        if (entry <= 2) {
            val token = (tokenResult as FirebaseTokenResponse).token
            savedResponse = payload
            // auth is not needed after sign-in, so it is cleared instead of being kept on the
            // continuation.
            savedValue = null
            label = 3
            // Only suspension matters here: the sign-in call's value is not used.
            if (Coroutines.signInWithToken(auth, token, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        if (entry <= 3) {
            navigator = viewModel.navigator
            savedResponse = payload
            // The fcmToken given to the constructor becomes the first part of the
            // NotificationToken, and the awaited push token becomes the second.
            owner = fcmToken
            savedValue = owner
            savedNavigator = navigator
            label = 4
            pushToken = Coroutines.await(viewModel.pushTokenTask, this)
            if (pushToken === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        if (entry <= 4) {
            val token = NotificationToken(owner, pushToken as String)
            savedResponse = payload
            savedValue = null
            savedNavigator = null
            label = 5
            if (navigator.registerNotificationToken(token, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Runs only after the notification token call has finished, so tracking and the session
        // user id come last.
        val response = payload as LogInFacebookResponse
        viewModel.deviceInfo.identify(response.id.toString())
        viewModel.deviceInfo.log(TrackingEvent(2, null, null, null))
        viewModel.appSession.setUserId(response.id)

        return payload
    }
}
