// Stand-in: the FCM registration of Google Play services, which hands each app install its instance id and
// registration token. Play services is absent from the host, so firebase-iid's requests to it end in
// MISSING_INSTANCEID_SERVICE and FirebaseMessaging.getToken() never gives a token. Firebase's component discovery
// (the manifest's ComponentDiscoveryService) takes InstanceIdRegistrar in place of firebase-iid's Registrar: it
// registers firebase-iid's components, save that the FirebaseInstanceIdInternal that FirebaseMessaging reads its
// token from is this registration's. An install's first request makes its id and token; deleting the token makes the
// next request make a new one, announced to FirebaseMessaging as Play services does. The host's start-up
// (stubs.host.Host) starts a new install.
package stubs.fcm

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Qualified
import com.google.firebase.iid.Registrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList

object FcmRegistration {
    private val random = SecureRandom()
    private var id: String? = null
    private var token: String? = null

    /** A new install of the app: it has no id and no token yet. */
    @JvmStatic @Synchronized fun install() {
        id = null
        token = null
    }

    @Synchronized fun id(): String = id ?: randomString(16).also { id = it }

    /** The install's token and whether this request made it (the first request after the install or a deletion). */
    @Synchronized fun token(): Pair<String, Boolean> = token?.let { it to false } ?: ("${id()}:${randomString(105)}".also { token = it } to true)

    @Synchronized fun deleteToken() { token = null }

    private fun randomString(bytes: Int) =
        Base64.encodeToString(ByteArray(bytes).also(random::nextBytes), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** The instance id that FirebaseMessaging is given. */
    class InstanceId : FirebaseInstanceIdInternal {
        private val listeners = CopyOnWriteArrayList<FirebaseInstanceIdInternal.NewTokenListener>()

        override fun getId() = id()
        override fun getToken(): String = token().let { (token, made) -> token.also { if (made) listeners.forEach { it.onNewToken(token) } } }
        override fun getTokenTask(): Task<String> = Tasks.forResult(getToken())
        override fun deleteToken(senderId: String, scope: String) = FcmRegistration.deleteToken()
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) { listeners += listener }
    }

    /** firebase-iid's components, with this registration's instance id for FirebaseMessaging. */
    class InstanceIdRegistrar : ComponentRegistrar {
        override fun getComponents(): List<Component<*>> =
            Registrar().components.filterNot { Qualified.unqualified(FirebaseInstanceIdInternal::class.java) in it.providedInterfaces } +
                Component.builder(FirebaseInstanceIdInternal::class.java).factory { InstanceId() }.build()
    }
}
